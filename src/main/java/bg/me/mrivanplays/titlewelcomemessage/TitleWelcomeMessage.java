/*
 * Plugin entry point. On enable it hooks the Vault chat and permission services when Vault is
 * present, registers the join listener, copies the default config if none exists, and wires both
 * commands with the configured no-permission message. It then gives TitleAPI its plugin reference
 * and, when update checking is on, schedules a repeating asynchronous update check. The Vault
 * getters and the color helper are shared by the listener, tab-list and title code.
 */
package bg.me.mrivanplays.titlewelcomemessage;

import java.io.File;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class TitleWelcomeMessage extends JavaPlugin
{
 /**
  * Set during construction by calling color, which uses no instance state, so it is ready before
  * onEnable.
  */
 public String prefix = color("&2TitleWelcomeMessage &7>> ");
 public String color(String text)
 {
  // Turns '&' followed by a code character into Minecraft formatting, so "&aHi" shows Hi in green.
  return ChatColor.translateAlternateColorCodes('&', text);
 }
 private void log(String text)
 {
  Bukkit.getConsoleSender().sendMessage(prefix + color(text));
 }
 
 private Permission permission = null;


 private Chat chat = null; 


 
 private TitleAPI api;
 
 
 public void onEnable()
 {
  // Without Vault both service fields stay null, which makes the tab list show the text null for
  // group, prefix and suffix.
  if (Bukkit.getPluginManager().isPluginEnabled("Vault"))
  {
   setupChat();
   setupPermission();
   if (chat != null) log("&aSuccessfully hooked into Vault's chat things.");
   if (permission != null) log("&aSuccessfully hooked into Vault's permission things.");
  }
  else
  {
   log("&c[ERROR] Vault cannot be found.");
   log("&c%prefix%, %suffix% and %group% cant be used");
  }
  log("&fLoading events...");
  Bukkit.getPluginManager().registerEvents(new PluginEvents(this), this);
  log("&aSuccessfully loaded events.");
  // Config setup runs before command setup, which reads the no-permission message from the config.
  registerConfig();
  setupCommandsPermissions();
  
  // TitleAPI keeps the plugin in a static field that its static send methods use for coloring, so
  // this must run before any title is sent.
  api = new TitleAPI();
  api.setup(this);
  
  log("&fPlugin enabled!");
  
  if(getConfig().getBoolean("update-checking") == true)
  {
   
   // Runs off the main thread and starts at once; the period of 567000 ticks is about 7.9 hours at
   // the nominal 20 ticks per second.
   getServer().getScheduler().runTaskTimerAsynchronously(this, new BukkitRunnable()
    {
     
     
     public void run()
     {
      
      UpdateChecker updater = new UpdateChecker(TitleWelcomeMessage.this, 57500);
      if(updater.updateAvailable())
      {
       // Nothing is logged when the versions match.
       log("&fChecking for updates..."); 
       log("&e----------< TitleWelcomeMessage UpdateChecker >----------");
       log("&eAn update is available for TitleWelcomeMessage"); 
       log("&eYou're running version: " + updater.getOldVersion());
       log("&aNew version: " + updater.getNewVersion());
       log("&eYou can download it from here: " + updater.getResourceUrl());
       log("&e----------< TitleWelcomeMessage UpdateChecker >----------");
       
       
      }
      
     }
     
    }, 0L, 567000);
   
  }
  
  
  
 }

 public void onDisable()
 {
  log("&fPlugin disabled!");
 
 }
 
 private void registerConfig()
 {
  // The file lives in the plugin's data folder, and saveResource with false does not overwrite an
  // existing copy.
  File f = new File(this.getDataFolder(), File.separator + "config.yml");
  if (!f.exists())
  {
   log("&fCopying default configuration file from jar...");
   saveResource("config.yml", false);
   log("&aSuccessfully copied default configuration file from jar.");
  }
  else
  {
   log("&fConfiguration file found, loading it...");
  }
 }
 
 private boolean setupChat()
 {
         // A missing registration leaves the field null and makes the method return false.
         RegisteredServiceProvider<Chat> provider = this.getServer().getServicesManager().getRegistration(net.milkbowl.vault.chat.Chat.class);
         chat = provider == null ? null : provider.getProvider();
         return chat != null;
     }

     private boolean setupPermission()
     {
         RegisteredServiceProvider<Permission> provider = this.getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class);
         permission = provider == null ? null : provider.getProvider();
         return permission != null;
     }
     
     public net.milkbowl.vault.chat.Chat getChat() {
         return chat;
     }

     public net.milkbowl.vault.permission.Permission getPermission() {
         return permission;
     }
 
 private void setupCommandsPermissions()
 {
  log("&fLoading commands and permissions...");
 
  // getCommand returns null for commands not declared in the plugin description, so both names
  // must be declared there.
  getCommand("titlesend").setExecutor(new TitleSendCommand(this));
  getCommand("titlereload").setExecutor(new ReloadCommand(this));
  
  log("&aSuccessfully loaded commands");
  setPermissionMessages();
  log("&aSuccessfully loaded permissions");
 }
 private void setPermissionMessages()
 {
  setPermissionMessage("titlesend", color(getConfig().getString("noperm-message")));
  setPermissionMessage("titlereload", color(getConfig().getString("noperm-message")));
  
 }
 
 private Command setPermissionMessage(String command, String message)
 {
  return getCommand(command).setPermissionMessage(message);
 }
}
