// Stand-in of a Minecraft server: it loads plugins/*.jar and lets typed lines act as players.
package standin;

import java.io.*;
import java.net.*;
import java.util.*;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** A server with one world, whose online players are the names it is given, each at its own location. */
public class StandinServer implements Server, World {
    public final Map<String, Person> players = new LinkedHashMap<>();
    public final Console console = new Console();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public StandinServer(String... names) {
        for (String name : names) {
            players.put(name, new Person(name, new Location(this, 100 * players.size(), 64, 0)));
        }
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        StandinServer server = new StandinServer(args);
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandinServer.class.getClassLoader()));
        }
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
        server.stop();
    }

    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
    }

    public List<String> run(String line) {
        String[] words = line.split(" ", 2);
        Sender sender = words[0].equals("CONSOLE") ? console : players.get(words[0]);
        if (words[1].startsWith("hold ")) {
            ((Person) sender).hand = new ItemStack(Material.matchMaterial(words[1].substring(5)));
            return null;
        }
        boolean tab = words[1].startsWith("tab ");
        String[] args = (tab ? words[1].substring(4) : words[1]).split(" ", tab ? -1 : 0);
        String label = args[0].substring(1);
        args = Arrays.copyOfRange(args, 1, args.length);
        PluginCommand command = plugins.stream().map(p -> p.getCommand(label)).filter(Objects::nonNull).findFirst().orElse(null);
        if (command == null) {
            sender.sendMessage(ChatColor.RED + "Unknown command: /" + label);
        } else if (tab) {
            // Unlike a Bukkit server, which falls back to suggesting online player names when a
            // completer returns null, null is handed back unchanged here.
            List<String> completions = command.tabComplete(sender, label, args);
            System.out.println(completions);
            return completions;
        } else {
            command.execute(sender, label, args);
        }
        return null;
    }

    public Collection<Person> getOnlinePlayers() {
        return players.values();
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * Unlike Bukkit, which plays a world effect only to players within a radius of the location,
     * this sends it to every online player however far away.
     */
    public void playEffect(Location location, Effect effect, int data) {
        players.values().forEach(p -> p.playEffect(location, effect, data));
    }

    /** Prints each line it receives and keeps it for tests. */
    public static class Sender implements CommandSender {
        private final String name;
        public final List<String> received = new ArrayList<>();

        Sender(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void sendMessage(String message) {
            received.add(message);
            System.out.println("[" + name + "] " + message);
        }
    }

    public static class Console extends Sender implements ConsoleCommandSender {
        Console() {
            super("CONSOLE");
        }
    }

    /** An online player in this world, with one item in the main hand. */
    public class Person extends Sender implements Player, PlayerInventory {
        private final Location location;
        ItemStack hand = new ItemStack(Material.AIR);

        Person(String name, Location location) {
            super(name);
            this.location = location;
        }

        public Location getLocation() {
            return location;
        }

        public World getWorld() {
            return StandinServer.this;
        }

        public PlayerInventory getInventory() {
            return this;
        }

        public ItemStack getItemInMainHand() {
            return hand;
        }

        public <T> void playEffect(Location at, Effect effect, T data) {
            sendMessage("effect " + effect + " " + data + " at " + at);
        }

        public void spawnParticle(Particle particle, Location at, int count, double dx, double dy, double dz, double extra) {
            sendMessage("particle " + particle + " x" + count + " at " + at);
        }
    }
}
