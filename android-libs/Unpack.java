/*
 * Spreads the contents of every .aar in one folder over two trees: compiled classes shared by all
 * libraries, and one resource folder per library. main walks the archives in name order. unjar
 * copies each embedded jar's entries into the shared tree. write performs every copy and joins
 * service files rather than replacing them. Any other file that two jars share keeps the copy from
 * the archive that sorts last.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Unpack <aar dir> <classes out> <res out>: writes each AAR's classes.jar and libs/*.jar into the
 * classes folder (kotlinc needs META-INF/*.kotlin_module; services files are joined), and its res/
 * with a file "package" naming its R package into <res out>/<aar name>/.
 */
public class Unpack {
    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[1]), resOut = Paths.get(args[2]);
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting fixes which archive's duplicate classes are written last, and so kept, on every
        // run.
        Arrays.sort(aars);
        for (File aar : aars) {
            String name = aar.getName().replaceFirst("\\.aar$", "");
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        hasRes = true;
                        // The entry keeps its res/ prefix, so res/values/values.xml goes to <res
                        // out>/<name>/res/values/values.xml, the layout Resources compiles from.
                        write(zip.getInputStream(e), resOut.resolve(name).resolve(n), false);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String xml = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) write(new ByteArrayInputStream(m.group(1).getBytes("UTF-8")),
                                resOut.resolve(name).resolve("package"), false);
                    }
                }
            }
            // This also removes a package file already written from the manifest, so only
            // libraries with resources keep a folder.
            if (!hasRes) deleteTree(resOut.resolve(name));
        }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            boolean service = n.startsWith("META-INF/services/");
            if (n.startsWith("META-INF/") && !service && !n.endsWith(".kotlin_module")) continue;
            // readAllBytes on a ZipInputStream stops at the end of the current entry, so each call
            // copies exactly one file.
            write(jar, out.resolve(n), service);
        }
    }

    static void write(InputStream in, Path file, boolean append) throws IOException {
        Files.createDirectories(file.getParent());
        byte[] bytes = in.readAllBytes();
        if (append && Files.exists(file)) {
            // A newline goes in front so a file lacking a final newline still keeps entries apart:
            // a first file a.B and a second c.D give a.B and c.D on separate lines.
            Files.write(file, ("\n" + new String(bytes, "UTF-8")).getBytes("UTF-8"), StandardOpenOption.APPEND);
        } else {
            Files.write(file, bytes);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is already empty
            // when its delete is tried.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
