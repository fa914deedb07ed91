// Build step run by pom.xml (generate-sources): copies the compiled sources, unpacks the AAR
// libraries, makes R with Debian's aapt and writes Robolectric's test_config.properties.
// Arguments: project dir, app package, framework-res.apk, excluded source paths (one a line).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares an Android library project for a plain Java build and Robolectric tests. main copies
 * the kept sources and reads two classpath lists written under target. It unpacks each test AAR
 * into the main or test class folder, and collects the res folders, R.txt files and manifest
 * packages of the AARs on the compile list into a single aapt package call. After aapt writes
 * R.java, patchStyleables edits its styleable arrays from the libraries' R.txt, and main then
 * writes the test properties file. copySources, classpath, frameworkAttrs and patchStyleables all
 * read the static base and target paths, so main sets those first.
 */
public class AndroidBuild {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String pkg = args[1];
        Path framework = Path.of(args[2]);
        copySources(args.length > 3 ? args[3] : "");

        // AARs on this list are main libraries: their classes go to target/classes and their
        // resources feed aapt. AARs only on the test list just have their classes unpacked into
        // target/test-classes.
        List<Path> compile = classpath("aar-compile.txt");
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) aapt.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        Set<String> packages = new TreeSet<>();
        List<Path> rTxts = new ArrayList<>();
        Set<String> frameworkAttrs = frameworkAttrs(framework);
        for (Path aar : classpath("aar-test.txt")) {
            boolean main = compile.contains(aar);
            Path out = target.resolve("aar").resolve(aar.getFileName().toString());
            unpack(aar, out, target.resolve(main ? "classes" : "test-classes"), frameworkAttrs);
            Path res = out.resolve("res"), rTxt = out.resolve("R.txt");
            // Test-only AARs, and libraries whose R.txt is missing or empty, stop here after
            // unpacking, so they add no resources and no R class.
            if (!main || !Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            if (Files.isDirectory(res)) aapt.addAll(List.of("-S", res.toString()));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
            // A package that differs from the app's goes into --extra-packages so that aapt writes
            // an R class for it too. The TreeSet drops duplicates and keeps the order stable.
            if (m.find() && !m.group(1).equals(pkg)) packages.add(m.group(1));
            rTxts.add(rTxt);
        }
        Files.createDirectories(target.resolve("generated-sources/r"));
        aapt.addAll(List.of("--extra-packages", String.join(":", packages)));
        run(aapt);
        // This must run after aapt, because it edits the R.java files aapt has just written.
        patchStyleables(rTxts);

        // Robolectric looks for this file at com/android/tools/test_config.properties on the test
        // classpath, which is why it goes under test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_resources=" + base.resolve("src/main/res") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    /** The sources that compile: src/main/java less the excluded paths (a path ending in / is a folder). */
    static void copySources(String excluded) throws IOException {
        Set<String> skip = Arrays.stream(excluded.split("\\s+")).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
        Path from = base.resolve("src/main/java"), to = target.resolve("generated-sources/main");
        // The output folder is cleared first, so files that were deleted or newly excluded since
        // the last run do not linger.
        delete(to);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString().replace('\\', '/');
                // Example: the entry "com/x/" skips every file under that folder, while
                // "com/x/A.java" skips only that one file.
                if (skip.contains(rel) || skip.stream().anyMatch(s -> s.endsWith("/") && rel.startsWith(s))) continue;
                Files.createDirectories(to.resolve(rel).getParent());
                Files.copy(f, to.resolve(rel));
            }
        }
    }

    static List<Path> classpath(String name) throws IOException {
        String text = Files.readString(target.resolve(name)).trim();
        // An empty or blank list gives no paths rather than a single empty path.
        return text.isEmpty() ? List.of() : Arrays.stream(text.split(File.pathSeparator)).map(Path::of).collect(Collectors.toList());
    }

    /** classes.jar and libs/*.jar into the class folder; res/, R.txt and the manifest into out. */
    static void unpack(Path aar, Path out, Path classes, Set<String> frameworkAttrs) throws IOException {
        // The marker is written only after a full unpack. A run cut short leaves no marker, so the
        // next run deletes the partial output and starts again.
        if (Files.exists(out.resolve(".done"))) return;
        delete(out);
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Other entries replace earlier copies, so when jars hold the same
                            // class name, the last jar read wins.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/MANIFEST")) continue;
                            Path dest = classes.resolve(c.getName());
                            Files.createDirectories(dest.getParent());
                            // Files.copy reads the ZipInputStream only to the end of the current
                            // entry, so the loop can go on to the next entry.
                            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    Files.copy(zip.getInputStream(e), dest, StandardCopyOption.REPLACE_EXISTING);
                    if (n.startsWith("res/") && n.endsWith(".xml")) sanitize(dest, frameworkAttrs);
                }
            }
        }
        Files.createDirectories(out);
        Files.writeString(out.resolve(".done"), "");
    }

    /** aapt v1 reads neither <id name=".."/> in values nor framework attributes newer than its framework-res. */
    static void sanitize(Path xml, Set<String> frameworkAttrs) throws IOException {
        String s = Files.readString(xml);
        // Example: <id name="a"/> becomes <item type="id" name="a"/>.
        s = s.replaceAll("<id name=", "<item type=\"id\" name=");
        StringBuilder b = new StringBuilder();
        // Each alternative matches one shape and its group captures the attribute name x: an
        // android:x="..." attribute with its leading whitespace, a style <item
        // name="android:x">value</item>, or a declare-styleable <attr name="android:x"/>.
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"|<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>|<attr name=\"android:(\\w+)\"\\s*/>").matcher(s);
        while (m.find()) {
            String attr = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
            // A name in frameworkAttrs is put back verbatim, quoted because the text may hold $ or
            // \. Any other name is removed whole, so ' android:x="1"' vanishes from its tag.
            m.appendReplacement(b, frameworkAttrs.contains(attr) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(b);
        Files.writeString(xml, b.toString());
    }

    static Set<String> frameworkAttrs(Path framework) throws Exception {
        Path cache = target.resolve("framework-attrs.txt");
        // The list is cached in target, so the dump runs only while no cache exists, and a
        // different framework-res.apk takes effect only after the cache file is removed.
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            // stderr is merged in and all output is read before waitFor, so the process cannot
            // stall on a full pipe.
            String dump = new String(p.getInputStream().readAllBytes());
            p.waitFor();
            Set<String> names = new TreeSet<>();
            Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(dump);
            while (m.find()) names.add(m.group(1));
            Files.createDirectories(target);
            Files.writeString(cache, String.join("\n", names));
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** Puts back the framework attributes that sanitize dropped into the styleables of every generated R. */
    static void patchStyleables(List<Path> rTxts) throws IOException {
        Map<String, List<Integer>> arrays = new HashMap<>();
        Map<String, Integer> fields = new HashMap<>();
        // R.txt lines look like "int[] styleable Foo { 0x..., 0x... }" and "int styleable Foo_bar
        // 1", where the number is an index into Foo's array.
        Pattern arrayLine = Pattern.compile("int\\[\\] styleable (\\w+) \\{ ?([^}]*)\\}"), fieldLine = Pattern.compile("int styleable (\\w+) (\\d+)");
        for (Path rTxt : rTxts) {
            Map<String, List<Integer>> ownArrays = new HashMap<>();
            Map<String, Integer> ownFields = new HashMap<>();
            for (String line : Files.readAllLines(rTxt)) {
                Matcher a = arrayLine.matcher(line), f = fieldLine.matcher(line);
                if (a.find()) ownArrays.put(a.group(1), ids(a.group(2)));
                else if (f.find()) ownFields.put(f.group(1), Integer.parseInt(f.group(2)));
            }
            // A styleable that several libraries declare is taken whole (array and indexes) from the largest declaration.
            for (Map.Entry<String, List<Integer>> a : ownArrays.entrySet()) {
                if (arrays.containsKey(a.getKey()) && arrays.get(a.getKey()).size() >= a.getValue().size()) continue;
                arrays.put(a.getKey(), a.getValue());
                // The kept array's index fields come from the same R.txt, so the array and its
                // indexes always agree.
                ownFields.forEach((n, i) -> { if (n.startsWith(a.getKey() + "_")) fields.put(n, i); });
            }
        }
        try (Stream<Path> files = Files.walk(target.resolve("generated-sources/r"))) {
            for (Path r : files.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String src = Files.readString(r);
                Map<String, List<String>> missing = new TreeMap<>();
                for (Map.Entry<String, Integer> f : fields.entrySet()) {
                    String name = f.getKey();
                    // Only fields holding _android_ that this R.java lacks are patched. Leading
                    // space plus " = " stops a name from matching inside a longer one.
                    if (!name.contains("_android_") || src.contains(" " + name + " = ")) continue;
                    // The longest array prefix wins, so Foo_Bar_android_x goes to Foo_Bar rather
                    // than Foo when both exist.
                    String array = arrays.keySet().stream().filter(n -> name.startsWith(n + "_android_"))
                            .max(Comparator.comparingInt(String::length)).orElse(null);
                    if (array != null) missing.computeIfAbsent(array, k -> new ArrayList<>()).add(name);
                }
                for (Map.Entry<String, List<String>> e : missing.entrySet()) src = patchArray(src, e.getKey(), e.getValue(), arrays, fields);
                Files.writeString(r, src);
            }
        }
    }

    static String patchArray(String src, String array, List<String> names, Map<String, List<Integer>> arrays, Map<String, Integer> fields) {
        Matcher decl = Pattern.compile("public static final int\\[\\] " + array + " = \\{([^}]*)\\};").matcher(src);
        // When R.java has no declaration, the array starts empty and a new one is added.
        List<Integer> old = decl.find() ? ids(decl.group(1)) : new ArrayList<>();
        List<Integer> ids = new ArrayList<>(old);
        // Each missing id is read from the library array at the field's R.txt index. The merged
        // ids are then sorted, so the indexes are recomputed: old {0x10, 0x30} plus 0x20 gives
        // {0x10, 0x20, 0x30}, a field that held 1 now holds 2, and the added field gets 1.
        for (String n : names) ids.add(arrays.get(array).get(fields.get(n)));
        Collections.sort(ids);
        Matcher f = Pattern.compile("public static (final )?int (" + array + "_\\w+) = (\\d+);").matcher(src);
        StringBuilder b = new StringBuilder();
        while (f.find()) {
            // A field of a longer nested styleable, such as Foo_Bar_x when Foo_Bar is also an
            // array, belongs to that array and keeps its index.
            boolean own = arrays.keySet().stream().noneMatch(n -> n.length() > array.length() && n.startsWith(array + "_") && f.group(2).startsWith(n + "_"));
            // Own fields are remapped through their old id: old index, to id, to the id's position
            // in the sorted list.
            int idx = own ? ids.indexOf(old.get(Integer.parseInt(f.group(3)))) : Integer.parseInt(f.group(3));
            f.appendReplacement(b, "public static final int " + f.group(2) + " = " + idx + ";");
        }
        f.appendTail(b);
        src = b.toString();
        StringBuilder added = new StringBuilder("public static final int[] " + array + " = {"
                + ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ")) + "};");
        for (String n : names) added.append("\n        public static final int ").append(n).append(" = ")
                .append(ids.indexOf(arrays.get(array).get(fields.get(n)))).append(";");
        // The matcher is rebuilt because src was replaced by the rewritten text.
        decl = decl.pattern().matcher(src);
        if (decl.find()) return src.replace(decl.group(), added.toString());
        // Without a declaration, the array and its added fields are inserted at the top of the
        // styleable class.
        return src.replaceFirst("public static final class styleable \\{", "public static final class styleable {\n        " + Matcher.quoteReplacement(added.toString()));
    }

    static List<Integer> ids(String list) {
        // Each token drops its 0x prefix and is parsed as unsigned hex. Empty braces give an empty
        // list.
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .map(s -> Integer.parseUnsignedInt(s.substring(2), 16)).collect(Collectors.toCollection(ArrayList::new));
    }

    static void run(List<String> command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        // aapt output goes to the build console. A non-zero exit stops the build and puts the full
        // command in the message.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts every child before its parent, so each folder is already empty
            // when it is deleted.
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
