/*
 * Fetches the latest version string of a resource and compares it with the running plugin's
 * version. Each call to getNewVersion or updateAvailable makes a fresh request and keeps the first
 * line of the reply.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker

{

  private int projectId;

  private URL url;

  private JavaPlugin plugin;

  private String newVersion;

  private String prefix =  "&2TitleWelcomeMessage &7>> ".replaceAll("&", "\u00a7");

 public UpdateChecker(JavaPlugin plugin, int projectID)

 {
  this.plugin = plugin;

  this.projectId = projectID;

  try

  {

   // A system property can replace the base address; the project id is appended to it, and a
   // malformed result lands in the catch with url left null.
   url = new URL(System.getProperty("titlewelcomemessage.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + projectID);

  }

  catch(IOException e)

  {
   Bukkit.getConsoleSender().sendMessage(prefix + "\u00a74[WARNING] [ERROR] Could not connect to spigot");

  }

 }

 public String getNewVersion()

 {

  try

  {

   BufferedReader reader = new BufferedReader( new InputStreamReader(url.openConnection().getInputStream()));

   newVersion = reader.readLine();

  }

  catch(IOException e1)

  {
   Bukkit.getConsoleSender().sendMessage(prefix + "\u00a74[WARNING] Could not check for updates");

  }

  // If the read fails, the last fetched value is returned, which is null before any success.
  return newVersion;

 }

 public String getOldVersion()

 {

  return plugin.getDescription().getVersion();

 }

 public String getResourceUrl()

 {

  return "https://spigotmc.org/resources/" + projectId;

 }

 public boolean updateAvailable()

 {

  // Any difference counts as an update, including a null fetch result, since equals(null) is
  // false.
  return !(plugin.getDescription().getVersion().equals(getNewVersion()));

 }

}
