/*
 * Runs aapt2 in two stages. First each library's res/ and then the app's res/ are compiled to zip
 * archives. Then one link call combines them into the resources APK and the R.java sources.
 * Library folders are read in name order, and each one's package file feeds --extra-packages so
 * that its R class is generated too. run stops at the first failing command, so nothing is linked
 * and no test config is written after a failed compile.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Resources <aar-res dir> <app res dir> <manifest> <build dir>: compiles the libraries' res/ and the
 * app's res/ with Debian's aapt2 and links them against the API-29 framework, writing R.java for the
 * app and every library package, the resources APK, and Robolectric's test_config.properties.
 */
public class Resources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path libs = Paths.get(args[0]), appRes = Paths.get(args[1]), manifest = Paths.get(args[2]);
        Path build = Paths.get(args[3]), compiled = build.resolve("res-compiled");
        Path apk = build.resolve("resources.ap_"), java = build.resolve("generated-sources/r");
        Files.createDirectories(compiled);
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(),
                "--manifest", manifest.toString(), "-I", FRAMEWORK, "--auto-add-overlay",
                "--java", java.toString(), "--min-sdk-version", "21", "--target-sdk-version", "34"));
        List<String> packages = new ArrayList<>();
        File[] dirs = libs.toFile().listFiles(File::isDirectory);
        Arrays.sort(dirs);
        for (File dir : dirs) {
            Path zip = compiled.resolve(dir.getName() + ".zip");
            // Library resources don't change between builds, so they are compiled once.
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", dir + "/res", "-o", zip.toString());
            // readString throws if a library folder has no package file, so every folder left here
            // must carry one.
            packages.add(Files.readString(dir.toPath().resolve("package")).trim());
            // Libraries come first and the app last; under aapt2's overlay rule the last -R wins,
            // so an app resource overrides a library one of the same name.
            link.addAll(List.of("-R", zip.toString()));
        }
        Path app = compiled.resolve("app.zip");
        run("aapt2", "compile", "--dir", appRes.toString(), "-o", app.toString());
        link.addAll(List.of("-R", app.toString(), "--extra-packages", String.join(":", packages)));
        run(link.toArray(new String[0]));

        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths keep the config usable whatever folder the tests run from.
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=tech.lorvanor.matjar\n");
    }

    static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }
}
