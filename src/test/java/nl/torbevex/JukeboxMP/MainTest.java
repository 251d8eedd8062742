/*
 * Drives the JukeboxMusicPlayer plug-in through StandinServer, with Steve and Alex online, by
 * typing lines such as "Steve /play music_disc_cat", "Steve tab /play mus" or "Steve hold
 * music_disc_13". Each test compares what a sender received, colours stripped, with the expected
 * lines in order. Sound effects and particles arrive as text lines that end in the location where
 * they were played, so the location shows who heard what. The config file on disk outlives a
 * server start: each test deletes it first, and a restart reads whatever a test wrote there.
 */
package nl.torbevex.JukeboxMP;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinServer;

/** Runs the plug-in on the stand-in server, as a server loads it, with Steve and Alex online. */
class MainTest {
    /**
     * Plain-text prefix that every plug-in reply is expected to start with while the config is the
     * default.
     */
    static final String P = "[Jukebox] ";
    static final Path CONFIG = Path.of("plugins/JukeboxMusicPlayer/config.yml");

    StandinServer server;

    @BeforeEach
    void firstStart() throws Exception {
        // Tests run in no fixed order, so without this a prefix written by
        // prefixComesFromEditedConfigAfterRestart would carry into later tests.
        Files.deleteIfExists(CONFIG);
        start();
    }

    void start() throws Exception {
        // A fresh server each time; players sit at x = 100 times their join index, so Steve is at
        // 0.0,64.0,0.0 and Alex at 100.0,64.0,0.0.
        server = new StandinServer("Steve", "Alex");
        server.load(getClass().getClassLoader());
    }

    void run(String... lines) {
        List.of(lines).forEach(server::run);
    }

    List<String> plain(String name) {
        // Any name other than CONSOLE or a listed player gives null here, and reading received
        // then throws NullPointerException.
        StandinServer.Sender sender = name.equals("CONSOLE") ? server.console : server.players.get(name);
        // The list holds everything since this server started, so the console's first entry is
        // always the enable line.
        return sender.received.stream().map(ChatColor::stripColor).toList();
    }

    String at(String name) {
        // For example, at("Alex") gives " at 100.0,64.0,0.0".
        return " at " + server.players.get(name).getLocation();
    }

    /**
     * The three lines a listener gets when Steve plays a disc toall: the effect at the listener's
     * own location, the announcement, and particles at Steve.
     */
    List<String> playedBySteve(String disc, String to) {
        return List.of("effect RECORD_PLAY " + disc + at(to), P + "Steve is playing " + disc + " for you!",
                "particle NOTE x10" + at("Steve"));
    }

    @Test
    void enableAnnouncesAndWritesDefaultConfig() {
        assertEquals(List.of("+ JukeboxMusicPlayer"), plain("CONSOLE"));
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    void disableAnnounces() {
        server.stop();
        // Index 0 is the enable announcement.
        assertEquals("- JukeboxMusicPlayer", plain("CONSOLE").get(1));
    }

    @Test
    void prefixComesFromEditedConfigAfterRestart() throws Exception {
        // The &6 code must come out as gold, followed by a space after the configured text.
        Files.writeString(CONFIG, "prefix: '&6Juke'");
        start();
        run("Steve /testjmp");
        // Read raw, not through plain, so the colour can be checked.
        assertTrue(server.players.get("Steve").received.get(0).startsWith(ChatColor.GOLD + "Juke "));
    }

    @Test
    void playGivesDiscToSenderOnly() {
        run("Steve /play music_disc_cat", "Steve /play", "Steve /play stone", "Steve /play nope", "CONSOLE /play 13");
        assertEquals(P + "Only players can play music!", plain("CONSOLE").get(1));
        // An omitted argument asks for a disc; stone is a material but not a record, and nope is
        // no material, so both are rejected alike. The typed name is echoed as given, while the
        // effect carries the upper-case Material.
        assertEquals(List.of("effect RECORD_PLAY MUSIC_DISC_CAT" + at("Steve"), P + "Playing music_disc_cat to you!",
                "particle NOTE x10" + at("Steve"), P + "You have to specify a Music Disc!",
                P + "stone is not a valid Music Disc ID", P + "nope is not a valid Music Disc ID"), plain("Steve"));
        // Alex gets nothing, because without toall only the sender hears the disc.
        assertEquals(List.of(), plain("Alex"));
    }

    @Test
    void playToallReachesEveryPlayerAtTheirOwnLocation() {
        run("Steve /play music_disc_far loud", "Steve /play stone toall", "Steve /play MUSIC_DISC_FAR toall");
        // Only the first two lines, since Steve also receives the toall broadcast from the third
        // command.
        assertEquals(List.of(P + "loud is not a correct argument", P + "stone is not a valid Music Disc ID"),
                plain("Steve").subList(0, 2));
        // The effect is at Alex's location, while the particles stay at Steve's.
        assertEquals(playedBySteve("MUSIC_DISC_FAR", "Alex"), plain("Alex"));
    }

    @Test
    void playCompletesDiscsThenToallThenServerDefault() {
        List<String> discs = server.run("Steve tab /play mus");
        // Material.valueOf throws on any suggestion that is not an exact constant name; 14 is the
        // number of MUSIC_DISC_ constants in Material.
        assertEquals(14, discs.stream().map(Material::valueOf).filter(Material::isRecord).distinct().count());
        // The trailing space makes an empty second argument, where only toall is offered.
        assertEquals(List.of("toall"), server.run("Steve tab /play music_disc_cat "));
        // Null for a third argument leaves completion to the server.
        assertNull(server.run("Steve tab /play music_disc_cat toall "));
    }

    @Test
    void playhandPlaysHeldDiscToSender() {
        // A player starts with AIR in hand, so the first /playhand is rejected.
        run("Steve /playhand", "Steve hold music_disc_13", "Steve /playhand");
        assertEquals(List.of(P + "You can only play music disc's", "effect RECORD_PLAY MUSIC_DISC_13" + at("Steve"),
                P + "Playing MUSIC_DISC_13 to you!", "particle NOTE x10" + at("Steve")), plain("Steve"));
        assertEquals(List.of(), plain("Alex"));
    }

    @Test
    void playhandToallReachesEveryPlayer() {
        // Runs in this order: an unknown argument, then the broadcast, then the console, which
        // holds nothing.
        run("Steve hold music_disc_13", "Steve /playhand everyone", "Steve /playhand toall", "CONSOLE /playhand toall");
        assertEquals(P + "Only players can play music!", plain("CONSOLE").get(1));
        assertEquals(P + "everyone is not a correct argument", plain("Steve").get(0));
        assertEquals(playedBySteve("MUSIC_DISC_13", "Alex"), plain("Alex"));
    }

    @Test
    void stopmusicStopsRecordsInSendersWorld() {
        run("Steve /stopmusic");
        // Record play with data 0 at Steve's location goes to every player in the world, so Alex
        // gets the same effect line but not the text reply.
        assertEquals(List.of("effect RECORD_PLAY 0" + at("Steve"), P + "Stopping all nearby music!"), plain("Steve"));
        assertEquals(List.of("effect RECORD_PLAY 0" + at("Steve")), plain("Alex"));
    }

    @Test
    void testjmpAnswersPlayerAndConsole() {
        run("Alex /testjmp", "CONSOLE /testjmp");
        assertEquals(List.of(P + "JukeboxMusicPlayer is working!"), plain("Alex"));
        assertEquals(P + "JukeboxMusicPlayer is working!", plain("CONSOLE").get(1));
    }
}
