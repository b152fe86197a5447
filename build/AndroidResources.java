/*
 * Prepares Android resources and AAR classes so a plain JVM build and its tests can use them. main
 * reads "--name value" pairs into OPTIONS, and skips all work when the stamp of its inputs matches
 * the last run and the recorded sample classes and the apk still exist. Otherwise it rebuilds from
 * empty work and gen folders: each AAR is unzipped, its jars' classes are copied into a class
 * folder, and its res is rewritten by fixResources. One aapt package call then compiles every res
 * folder into R sources and a resource apk. frameworkAttrs must run before any fixResources call,
 * and the stamp is written last, so a failed run is repeated in full.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by the pom in Java source-file mode): Maven puts no AAR on a class path and has no
 * Android resource compiler. This unpacks every AAR that Maven listed, puts its classes into the
 * class output folder, rewrites the few resource forms that Debian's aapt (v1, framework API 29) cannot
 * read, runs aapt once over the app's res and every AAR's res, and tells Robolectric where the
 * merged resources are (com/android/tools/test_config.properties).
 */
public class AndroidResources {
    /**
     * Filled once by main from the arguments and read only through option and path.
     */
    private static final Map<String, String> OPTIONS = new HashMap<>();
    /**
     * Captures the number of a -vN qualifier that ends the folder name or comes before another
     * hyphen, e.g. "layout-v33" gives 33 and "values-v21-land" gives 21; without digits, as in
     * "values-vi", nothing matches.
     */
    private static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");
    /**
     * Matches a macro element whose body holds no tag; group 1 is the name and group 2 the body,
     * which is trimmed when stored.
     */
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Matches a dimen whose body ends in '%', e.g. <dimen name="w">50%</dimen>.
     */
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    /**
     * Matches only the bare self-closing form, with no format or other attribute, used to reuse an
     * android: attr inside a styleable.
     */
    private static final Pattern ANDROID_ATTR_REF = Pattern.compile("<attr name=\"android:([A-Za-z_]+)\"\\s*/>");

    public static void main(String[] args) throws Exception {
        // Arguments are taken as pairs and substring(2) drops the leading dashes, so ["--work",
        // "out/w"] gives work=out/w. A trailing unpaired argument is ignored, and a repeated name
        // keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) {
            OPTIONS.put(args[i].substring(2), args[i + 1]);
        }
        Path work = path("work");
        Path classes = path("classes");
        Path testClasses = path("test-classes");
        List<Path> aars = readList(path("aars"));
        List<Path> testAars = readList(path("test-aars"));

        // The stamp is compared as one string, so any change to an option, an AAR list, or an
        // input file's size or time forces a full rebuild.
        String stamp = stamp(aars, testAars);
        Path stampFile = work.resolve("stamp.txt");
        Path samplesFile = work.resolve("samples.txt");
        // The samples check detects a class folder emptied since the last run, which the stamp
        // alone would not notice because the stamp covers no output files.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && samplesPresent(samplesFile)
                && Files.exists(path("apk"))) {
            System.out.println("[android] resources and AAR classes up to date");
            return;
        }
        // Both folders are wiped so that AARs dropped from the list and stale R sources do not
        // linger.
        deleteTree(work);
        deleteTree(path("gen"));
        Files.createDirectories(work);
        Files.createDirectories(path("gen"));

        List<String> samples = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // The framework dump runs once, before any AAR, because fixResources needs the full set to
        // decide which android: attrs to keep.
        Set<String> frameworkAttrs = frameworkAttrs(work);
        // Shared by every fixResources call, so across all AARs only the first local replacement
        // of an attr carries a format and later ones only reference it.
        Set<String> standInAttrs = new HashSet<>();
        for (Path aar : aars) {
            // Main AARs feed the class folder and also contribute res, assets and R packages. Test
            // AARs, below, only add classes to the test class folder.
            Path dir = unpack(aar, work, classes, samples);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                fixResources(res, frameworkAttrs, standInAttrs);
                resDirs.add(res);
            }
            if (Files.isDirectory(dir.resolve("assets"))) {
                assetDirs.add(dir.resolve("assets"));
            }
            Path symbols = dir.resolve("R.txt");
            // Only AARs with a non-empty R.txt get their manifest package added to
            // --extra-packages, which makes aapt write an R class under that package as well.
            if (Files.exists(symbols) && Files.size(symbols) > 0) {
                packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
        }
        for (Path aar : testAars) {
            unpack(aar, work, testClasses, samples);
        }
        // extra-r is colon-separated and must be present, though it may be empty. Empty entries,
        // as from "" or "a::b", are skipped.
        for (String extra : option("extra-r").split(":")) {
            if (!extra.isEmpty()) {
                packages.add(extra);
            }
        }
        packages.remove(option("package"));

        // -f overwrites outputs, -m writes R under package folders in -J, and --auto-add-overlay
        // lets a later -S folder add names the earlier ones lack. The app's res is listed first,
        // so it wins over AAR res when names clash.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", path("manifest").toString(), "-I", option("framework")));
        if (Files.isDirectory(path("res"))) {
            aapt.addAll(List.of("-S", path("res").toString()));
        }
        for (Path res : resDirs) {
            aapt.addAll(List.of("-S", res.toString()));
        }
        if (Files.isDirectory(path("assets"))) {
            aapt.addAll(List.of("-A", path("assets").toString()));
        }
        for (Path assets : assetDirs) {
            aapt.addAll(List.of("-A", assets.toString()));
        }
        // The text symbols (R.txt) go to the work folder and the compiled resources to the apk
        // path.
        aapt.addAll(List.of("--extra-packages", String.join(":", packages), "-J", path("gen").toString(),
                "--output-text-symbols", work.toString(), "-F", path("apk").toString()));
        // The command is saved before running so that the failure message can point to it.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", aapt) + "\n");
        // inheritIO sends aapt's output to the build log, and a non-zero exit aborts before the
        // config, samples or stamp are written.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed; the command is in " + work.resolve("aapt-command.txt"));
        }

        // Written under test-classes so that it sits on the test class path as a resource.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + path("manifest") + "\n"
                + "android_resource_apk=" + path("apk") + "\n"
                + "android_custom_package=" + option("package") + "\n");
        // Samples and stamp are written only after aapt succeeded, so the next run's skip check
        // can only pass after a complete build.
        Files.write(samplesFile, samples);
        Files.writeString(stampFile, stamp);
        System.out.println("[android] " + aars.size() + " AARs unpacked, R made for " + (packages.size() + 1) + " packages");
    }

    /**
     * Every option is required; a missing one stops the build with the flag name, e.g. "missing
     * --apk".
     */
    private static String option(String name) {
        String value = OPTIONS.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing --" + name);
        }
        return value;
    }

    /**
     * Relative values are resolved against the working folder, so all paths in the stamp and the
     * aapt command are absolute.
     */
    private static Path path(String name) {
        return Paths.get(option(name)).toAbsolutePath();
    }

    /**
     * Entries are split on the platform path separator (':' on Unix, ';' on Windows) and blanks
     * are skipped. A missing file gives an empty list, although the option naming it is still
     * required.
     */
    private static List<Path> readList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        if (Files.exists(file)) {
            for (String entry : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
                if (!entry.isBlank()) {
                    list.add(Paths.get(entry.trim()));
                }
            }
        }
        return list;
    }

    /** Arguments, AAR lists and the path, size and time of every input file. */
    private static String stamp(List<Path> aars, List<Path> testAars) throws IOException {
        // A TreeMap sorts options by name, so the stamp does not depend on HashMap order.
        StringBuilder stamp = new StringBuilder(new java.util.TreeMap<>(OPTIONS).toString()).append('\n');
        stamp.append(aars).append('\n').append(testAars).append('\n');
        // A missing root is skipped, e.g. an app without assets, so absence does not fail the
        // stamp.
        for (Path root : List.of(path("manifest"), path("res"), path("assets"), path("self"))) {
            if (!Files.exists(root)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(root)) {
                // Files are sorted so that the walk order cannot change the stamp between runs.
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                    stamp.append(file).append(' ').append(Files.size(file)).append(' ')
                            .append(Files.getLastModifiedTime(file).toMillis()).append('\n');
                }
            }
        }
        return stamp.toString();
    }

    /**
     * Each line is a class file path written by main. Empty lines are ignored, and a missing list
     * counts as not present, which forces a rebuild.
     */
    private static boolean samplesPresent(Path samplesFile) throws IOException {
        if (!Files.exists(samplesFile)) {
            return false;
        }
        for (String sample : Files.readAllLines(samplesFile)) {
            if (!sample.isEmpty() && !Files.exists(Paths.get(sample))) {
                return false;
            }
        }
        return true;
    }

    /** Unzips one AAR into work/aar/NAME and its classes.jar and libs/*.jar into the class folder. */
    private static Path unpack(Path aar, Path work, Path classes, List<String> samples) throws IOException {
        // The folder name is the file name without ".aar", e.g. "core.aar" unpacks to
        // work/aar/core.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = work.resolve("aar").resolve(name);
        // classesOnly is false here, so the whole archive is copied; unzip's ZipInputStream closes
        // the file stream.
        unzip(Files.newInputStream(aar), dir, false);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                // The jars are sorted so that the copy order is fixed; a class in a later jar
                // overwrites a same-named one from an earlier jar.
                libs.filter(lib -> lib.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // Each jar with at least one class adds one sample path to the list main checks on the
            // next run.
            String sample = unzip(Files.newInputStream(jar), classes, true);
            if (sample != null) {
                samples.add(classes.resolve(sample).toString());
            }
        }
        return dir;
    }

    /** Returns the first class file written, when classesOnly. */
    private static String unzip(InputStream input, Path target, boolean classesOnly) throws IOException {
        // Holds the first .class entry name, so a jar holding only resources returns null.
        String first = null;
        try (ZipInputStream zip = new ZipInputStream(input)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                // Directory entries are skipped because folders are created from each file's
                // parent, and names containing ".." are skipped too.
                if (entry.isDirectory() || name.contains("..")) {
                    continue;
                }
                // In class mode, the per-jar manifest, module-info and signature files are
                // dropped, since the shared class folder would keep only the last jar's copy.
                if (classesOnly && (name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                        || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"))) {
                    continue;
                }
                Path file = target.resolve(name);
                Files.createDirectories(file.getParent());
                try (OutputStream out = Files.newOutputStream(file)) {
                    // transferTo copies only the current entry, because ZipInputStream ends each
                    // entry's data at its boundary.
                    zip.transferTo(out);
                }
                if (first == null && name.endsWith(".class")) {
                    first = name;
                }
            }
        }
        return first;
    }

    private static String manifestPackage(Path manifest) throws IOException {
        // The first package="..." anywhere in the text is taken without parsing the XML; a
        // manifest without one stops the build.
        Matcher matcher = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!matcher.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return matcher.group(1);
    }

    /** The attr names that the framework apk defines, from aapt's dump. */
    private static Set<String> frameworkAttrs(Path work) throws Exception {
        // stderr is merged into stdout so that one stream can be read to its end.
        Process process = new ProcessBuilder("aapt", "dump", "resources", option("framework"))
                .redirectErrorStream(true).start();
        // The whole output is read before waitFor, so a full pipe cannot block the child.
        String dump = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        Set<String> attrs = new HashSet<>();
        // Each attr spec line of the dump adds its name. If the dump yields nothing, the set is
        // empty and every bare android: attr reference is replaced.
        Matcher matcher = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z_]+)").matcher(dump);
        while (matcher.find()) {
            attrs.add(matcher.group(1));
        }
        return attrs;
    }

    /** Rewrites, in the unpacked copy, what aapt v1 against the API 29 framework cannot compile. */
    private static void fixResources(Path res, Set<String> frameworkAttrs, Set<String> standInAttrs) throws IOException {
        // Runs in two passes over the res folders. The first deletes folders qualified above API
        // 29 and gathers macros from the values folders that remain. The second rewrites every
        // remaining XML file, so a macro defined in one file expands in any other.
        List<Path> dirs;
        try (Stream<Path> list = Files.list(res)) {
            // The sorted order is fixed, so for a macro defined twice the later folder's body
            // wins, e.g. values-night over values.
            dirs = list.filter(Files::isDirectory).sorted().toList();
        }
        Map<String, String> macros = new HashMap<>();
        for (Path dir : dirs) {
            Matcher version = VERSION_QUALIFIER.matcher(dir.getFileName().toString());
            // 29 matches the framework level aapt compiles against. For example, values-v31 is
            // deleted and values-v29 is kept.
            if (version.find() && Integer.parseInt(version.group(1)) > 29) {
                deleteTree(dir);
            } else if (dir.getFileName().toString().startsWith("values")) {
                for (Path file : xmlFiles(dir)) {
                    Matcher macro = MACRO.matcher(Files.readString(file));
                    while (macro.find()) {
                        macros.put(macro.group(1), macro.group(2).trim());
                    }
                }
            }
        }
        for (Path dir : dirs) {
            // Skips folders deleted in the first pass, which are still in the list.
            if (!Files.isDirectory(dir)) {
                continue;
            }
            boolean values = dir.getFileName().toString().startsWith("values");
            for (Path file : xmlFiles(dir)) {
                String text = Files.readString(file);
                // Macros expand in every XML file, layouts included, not only in values.
                String fixed = replaceMacros(text, macros);
                if (values) {
                    // The definitions are removed after expansion so that aapt v1 never sees a
                    // macro element.
                    fixed = MACRO.matcher(fixed).replaceAll("");
                    // For example, <id name="a"/> becomes <item type="id" name="a"/>. The captured
                    // whitespace keeps the tag from matching <ids or <identifier, and the close
                    // tag is replaced for the paired form.
                    fixed = fixed.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
                    // For example, <dimen name="w">50%</dimen> becomes <item name="w"
                    // type="dimen">50%</item>.
                    fixed = FRACTION_DIMEN.matcher(fixed).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                    // Two patterns drop format from an android: attr whether it comes before or
                    // after the name. <attr name="android:foo" format="float"/> thus becomes the
                    // bare form that ANDROID_ATTR_REF matches next.
                    fixed = fixed.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1")
                            .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    // Framework attrs are kept verbatim; quoteReplacement keeps '$' and '\' from
                    // being read as group references. Unknown ones become a local android_NAME:
                    // the first in the whole run as <attr name="android_foo" format="float"/>, and
                    // every later one, in any AAR, as <attr name="android_foo"/>.
                    Matcher attr = ANDROID_ATTR_REF.matcher(fixed);
                    fixed = attr.replaceAll(match -> {
                        String name = match.group(1);
                        if (frameworkAttrs.contains(name)) {
                            return Matcher.quoteReplacement(match.group());
                        }
                        // a stand-in local attr keeps the styleable field name the library's code reads
                        return standInAttrs.add(name) ? "<attr name=\"android_" + name + "\" format=\"float\"/>"
                                : "<attr name=\"android_" + name + "\"/>";
                    });
                } else {
                    // In non-values files, e.g. a layout's "@id/x" becomes "@+id/x", so aapt
                    // defines the id where it is used instead of needing a declaration elsewhere.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Only changed files are written, so untouched files keep their contents and
                // times.
                if (!fixed.equals(text)) {
                    Files.writeString(file, fixed);
                }
            }
        }
    }

    private static String replaceMacros(String text, Map<String, String> macros) {
        // Quick return when there is nothing to expand.
        if (macros.isEmpty() || !text.contains("@macro/")) {
            return text;
        }
        String previous;
        do {
            previous = text;
            Matcher matcher = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            text = matcher.replaceAll(match -> Matcher.quoteReplacement(macros.getOrDefault(match.group(1), match.group())));
        } while (!text.equals(previous));
        return text;
    }

    /**
     * Lists only the folder's direct children, sorted, so both passes of fixResources see files in
     * the same order.
     */
    private static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(file -> file.toString().endsWith(".xml")).sorted().toList();
        }
    }

    /**
     * A missing root is a no-op.
     */
    private static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) {
            return;
        }
        try (Stream<Path> walk = Files.walk(root)) {
            // Reverse order puts children before their parents, so every folder is already empty
            // when it is deleted.
            for (Path path : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(path);
            }
        }
    }
}
