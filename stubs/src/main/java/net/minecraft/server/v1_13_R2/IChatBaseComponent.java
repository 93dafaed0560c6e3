// Stand-in for NMS v1_13_R2: a {"text": ...} component read with Gson.
package net.minecraft.server.v1_13_R2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			// Only the text key is kept.
			String text = new Gson().fromJson(json, JsonObject.class).get("text").getAsString();
			return () -> text;
		}
	}
}
