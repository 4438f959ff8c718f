// AndroidResources.java - the Android part of the Maven build, run by maven-antrun-plugin as
//   java tools/AndroidResources.java <basedir> <buildDir> <aapt> <framework-res.apk>
// (JDK 11+ "single-file source" launch: no compilation step, nothing to install but the JDK).
//
// Inputs  (written by maven-dependency-plugin:build-classpath, in POM declaration order):
//   <buildDir>/aars-main.txt   the .aar files of scope compile+runtime
//   <buildDir>/aars-test.txt   the .aar files of every scope (test-only ones = test - main)
//   <basedir>/src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
// Outputs
//   <buildDir>/aar/<artifactId>-<version>_<hash>/  each AAR unpacked (once), plus res-v1/ = its res/ rewritten for aapt v1
//   <buildDir>/classes/ , <buildDir>/test-classes/   classes.jar + libs/*.jar of every AAR (main / test-only)
//   <buildDir>/generated-sources/aapt/          R.java of the app (every symbol) and of each library package
//                                               (only the symbols in the AAR's own R.txt), all written from R.txt
//   <buildDir>/resources.ap_                    the linked resource APK (resources.arsc, binary XML, assets)
//   <buildDir>/R.txt                            the symbol table (aapt --output-text-symbols)
//   <buildDir>/aapt-command.txt, aapt-rewrites.txt, unlinked-symbols.txt   what was run / rewritten / left at 0
//   <buildDir>/test-classes/com/android/tools/test_config.properties   what Robolectric reads
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Unpacks each AAR named in the two Maven class-path lists into a cache directory, copies its jars
 * onto the main or test class path, and rewrites every res/ tree (the app's and each library's)
 * into XML that aapt v1 accepts against the API 29 framework. main runs the steps in a fixed
 * order: the framework name set must be loaded before any rewrite, because the rewrite rules drop
 * or warn about android: names it lacks. Unpacking must come before the aapt link, which takes
 * each Lib's res-v1 directory. The link must come before the R classes, which are filled from the
 * R.txt that aapt writes. State is shared through static fields: the paths set once in main,
 * frameworkNames, the stats map of the current rewrite, the warnings counter and the unlinked
 * list.
 */
public class AndroidResources {
    /**
     * Absolute paths set once at the start of main and read by every helper below; aarRoot is the
     * parent of every per-AAR cache directory.
     */
    static Path base, build, aarRoot;
    /**
     * With no third or fourth argument, the aapt executable is looked up on the PATH and the
     * framework APK is taken from a fixed system path.
     */
    static String aapt, frameworkApk;
    static final int MAX_API = 29;              // framework-res.apk from Debian is API 29
    static Set<String> frameworkNames;          // "attr/lStar", "color/system_neutral1_600", ...
    /**
     * Counts framework references the rewrite could not find; it only appears in the summary line
     * and never fails the build.
     */
    static int warnings;
    /**
     * Holds one "package type/name" line per library symbol that got 0 or an empty array because
     * the link produced no value for it.
     */
    static final List<String> unlinked = new ArrayList<>();
    /**
     * Replaced by a fresh map on every rewriteResDir call, so each caller must read it right after
     * its own call, as main and unpack do.
     */
    static Map<String, Integer> stats;                  // rewrite rule -> count, for the library being rewritten

    /**
     * Needs at least two arguments, the base and build directories; a[0] or a[1] missing throws
     * before anything is written.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        build = Paths.get(a[1]).toAbsolutePath();
        aapt = a.length > 2 ? a[2] : "aapt";
        frameworkApk = a.length > 3 ? a[3] : "/usr/share/android-framework-res/framework-res.apk";
        aarRoot = build.resolve("aar");
        long t0 = System.currentTimeMillis();
        List<Path> mainAars = readList(build.resolve("aars-main.txt"));
        List<Path> allAars = readList(build.resolve("aars-test.txt"));
        // The difference uses Path.equals, so an AAR listed in both files is unpacked once, as a
        // main library going to classes/.
        List<Path> testOnly = new ArrayList<>(allAars);
        testOnly.removeAll(mainAars);

        // Must run before any unpack, because rewriteResDir tests every android: name against
        // frameworkNames.
        loadFrameworkNames();
        List<Lib> libs = new ArrayList<>();
        // Main and test service files are collected apart so test-only providers stay off the main
        // class path; TreeMap writes them in name order.
        Map<String, StringBuilder> mainServices = new TreeMap<>(), testServices = new TreeMap<>();
        // libs holds the main AARs first, then the test-only ones, each in list order; this
        // becomes the -S order below, where the first wins.
        for (Path p : mainAars) libs.add(unpack(p, build.resolve("classes"), mainServices));
        for (Path p : testOnly) libs.add(unpack(p, build.resolve("test-classes"), testServices));
        writeServices(build.resolve("classes"), mainServices);
        writeServices(build.resolve("test-classes"), testServices);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // attr takes the first package="..." in the manifest text; the manifest must declare one,
        // since the app package names the app's R class.
        String appPackage = attr(read(manifest), "package");
        Path appRes = base.resolve("src/main/res");
        Path appResFixed = build.resolve("app-res-v1");
        String appRewrites = "{}";
        // stats is read at once because the next rewriteResDir call replaces it; "{}" is an empty
        // TreeMap's text, meaning no rule fired.
        if (Files.isDirectory(appRes)) { rewriteResDir(appRes, appResFixed); appRewrites = stats.toString(); }

        // ---- aapt: one link of app res + every AAR's res (first -S wins), against API 29 framework
        Path gen = build.resolve("generated-sources/aapt");
        // Cleared on each run so R.java files of libraries no longer on the class path do not
        // linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = build.resolve("resources.ap_");
        // aapt writes R.txt only together with R.java (-m -J): that R.java goes to a scratch
        // directory; every compiled R.java is written from R.txt below
        Path scratch = build.resolve("aapt-r-java");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        // Removed first so the R.txt read below can only be the output of this run's aapt.
        Files.deleteIfExists(build.resolve("R.txt"));
        // -m with -J makes aapt write R.java under package directories in the scratch dir;
        // --auto-add-overlay lets a later -S directory add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "-J", scratch.toString(),
                "-M", manifest.toString(), "-I", frameworkApk,
                "-F", apk.toString(), "--auto-add-overlay",
                "--output-text-symbols", build.toString()));
        // The app's rewritten res comes first, so it overrides any library resource of the same
        // type and name.
        if (Files.isDirectory(appResFixed)) { cmd.add("-S"); cmd.add(appResFixed.toString()); }
        for (Lib l : libs) if (l.resFixed != null) { cmd.add("-S"); cmd.add(l.resFixed.toString()); }
        // aapt is given a single -A directory, which is why every asset tree is merged into one
        // first.
        Path assets = mergeAssets(libs);
        if (assets != null) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.writeString(build.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process pr = pb.start();
        // The output is read fully before waitFor; with stderr merged into stdout this keeps aapt
        // from blocking on a full pipe.
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        // Drops aapt's "has no default translation" lines and blank lines; on failure these
        // filtered lines are printed to stderr.
        String shown = Arrays.stream(out.split("\n"))
                .filter(s -> !s.contains("has no default translation") && !s.isBlank())
                .collect(Collectors.joining("\n"));
        if (rc != 0) {
            System.err.println(shown);
            throw new RuntimeException("aapt failed (exit " + rc + "); command in " + build.resolve("aapt-command.txt"));
        }
        if (!shown.isBlank()) System.out.println("[aapt] " + shown.replace("\n", "\n[aapt] "));


        // ---- R classes: the app's with every symbol, each library's filtered by its own R.txt (as AGP does)
        Map<String, String[]> symbols = readSymbols(build.resolve("R.txt"));
        // The app's R uses the full R.txt as both filter and source, so every line finds its own
        // value and nothing is counted missing.
        writeLibraryR(appPackage, build.resolve("R.txt"), symbols, gen);
        // Tracks packages already written: a library sharing the app's package cannot overwrite
        // the app's R, and of two AARs with one package only the first in libs order is written.
        Set<String> done = new HashSet<>();
        done.add(appPackage);
        int rClasses = 0, missing = 0;
        for (Lib l : libs) {
            if (l.pkg == null || !done.add(l.pkg)) continue;
            Path rtxt = l.dir.resolve("R.txt");
            // A library with no R.txt, or an empty one, gets no R class and adds nothing to
            // rClasses.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            missing += writeLibraryR(l.pkg, rtxt, symbols, gen);
            rClasses++;
        }
        // Written even when empty, so the list left by the previous run is always replaced.
        Files.write(build.resolve("unlinked-symbols.txt"), unlinked);
        List<String> report = new ArrayList<>();
        if (!appRewrites.equals("{}")) report.add("src/main/res " + appRewrites);
        // Reads each library's saved rewrite counts from disk rather than from stats, because an
        // AAR cached by an earlier run was not rewritten in this one.
        for (Lib l : libs) {
            Path st = l.dir.resolve("res-v1.rewrites.txt");
            if (Files.exists(st) && !Files.readString(st).trim().equals("{}"))
                report.add(l.aar.getFileName() + " " + Files.readString(st).trim());
        }
        Files.write(build.resolve("aapt-rewrites.txt"), report);

        // ---- what Robolectric (binary resources mode) reads from the test class path
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", appPackage);
        // Properties.store also writes a date line under the comment, so this file changes on
        // every run.
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by tools/AndroidResources.java"); }

        System.out.printf("[android] %d AARs (%d test-only), %d library R classes, %d library symbols not linked (set to 0, see unlinked-symbols.txt), %d warnings, %d ms%n",
                libs.size(), testOnly.size(), rClasses, missing, warnings, System.currentTimeMillis() - t0);
    }

    // ------------------------------------------------------------------ AARs
    static class Lib { Path aar, dir, resFixed; String pkg; }

    /**
     * Builds a Lib for one AAR, unpacking it into a cache directory. The directory name combines
     * artifactId, version and the hex hashCode of the group path, so equal artifactIds from
     * different groups do not collide. For example, .../org/example/widget/2.0/widget-2.0.aar maps
     * to aar/widget-2.0_ followed by the hex of ".../org/example".
     */
    static Lib unpack(Path aar, Path classesOut, Map<String, StringBuilder> services) throws IOException {
        Lib l = new Lib();
        l.aar = aar;
        // .../<group path>/<artifactId>/<version>/<artifactId>-<version>.aar
        Path vdir = aar.getParent(), adir = vdir.getParent();
        // The AAR must sit at least three directories deep, as in a Maven repository; otherwise
        // adir.getParent() is null.
        l.dir = aarRoot.resolve(adir.getFileName() + "-" + vdir.getFileName() + "_" + Integer.toHexString(adir.getParent().toString().hashCode()));
        Path stamp = l.dir.resolve(".unpacked");
        // The key is path, size, modification time and a fixed tag; a change in any of them
        // re-unpacks the AAR, and changing the tag in the source re-unpacks them all.
        String key = aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis() + " v5";
        if (!(Files.exists(stamp) && Files.readString(stamp).equals(key))) {      // unpack + rewrite res once per AAR
            // The old directory is removed first, so files dropped from a newer AAR do not remain.
            deleteTree(l.dir);
            unzip(aar, l.dir, null, null);
            Path res = l.dir.resolve("res");
            // A res/ that holds only empty directories gets no res-v1, so that library adds no -S
            // to the link.
            if (Files.isDirectory(res) && hasFiles(res)) {
                rewriteResDir(res, l.dir.resolve("res-v1"));
                Files.writeString(l.dir.resolve("res-v1.rewrites.txt"), stats.toString() + "\n");
            }
            // The stamp is written last, so an unpack stopped midway leaves no stamp and is redone
            // on the next run.
            Files.writeString(stamp, key);
        }
        // classes go onto the class path on every run (cheap; survives a deleted target/classes)
        if (Files.exists(l.dir.resolve("classes.jar"))) unzip(l.dir.resolve("classes.jar"), classesOut, "jar", services);
        Path libsDir = l.dir.resolve("libs");
        if (Files.isDirectory(libsDir))
            try (Stream<Path> s = Files.list(libsDir)) {
                // Sorted so the jars under libs/ are copied, and overwrite one another, in the
                // same order on every run.
                for (Path j : s.filter(x -> x.toString().endsWith(".jar")).sorted().collect(Collectors.toList()))
                    unzip(j, classesOut, "jar", services);
            }
        // Set from what is on disk, so a res-v1 rewritten in an earlier run is reused without
        // rewriting.
        if (Files.isDirectory(l.dir.resolve("res-v1")) && hasFiles(l.dir.resolve("res-v1"))) l.resFixed = l.dir.resolve("res-v1");
        Path m = l.dir.resolve("AndroidManifest.xml");
        // pkg stays null without a manifest or a package attribute; main then writes no R class
        // for that library.
        if (Files.exists(m)) l.pkg = attr(read(m), "package");
        return l;
    }

    /** Copies a zip into dest; in "jar" mode skips signatures and the manifest, and collects
     *  META-INF/services files (several AARs may provide the same service) to write them once. */
    static void unzip(Path zip, Path dest, String mode, Map<String, StringBuilder> services) throws IOException {
        // With mode null (an AAR) every file entry is copied; only "jar" mode applies the filters
        // below.
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                // Directory entries are skipped because createDirectories below makes every file's
                // parent.
                if (e.isDirectory() || n.contains("..")) continue;
                if ("jar".equals(mode)) {
                    String u = n.toUpperCase(Locale.ROOT);
                    // Compared in upper case, so the manifest and signature files (.SF, .RSA,
                    // .DSA, .EC) are dropped in any letter case; every jar has its own, and copies
                    // would overwrite each other.
                    if (u.equals("META-INF/MANIFEST.MF") || u.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                    // Versioned multi-release entries are not copied, so only each jar's base
                    // classes land in the class directory.
                    if (n.startsWith("META-INF/versions/")) continue;
                    if (n.startsWith("META-INF/services/")) {
                        // Files with the same service name from several jars are joined, each
                        // followed by a newline, so the last line of one cannot run into the first
                        // line of the next.
                        services.computeIfAbsent(n, k -> new StringBuilder())
                                .append(new String(zin.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                        continue;
                    }
                }
                // two libraries may share a Kotlin module name (material-dialogs' and androidx's "core"):
                // keep each module file, under the name of its library
                if ("jar".equals(mode) && n.matches("META-INF/[^/]+\\.kotlin_module"))
                    n = "META-INF/" + zip.getParent().getFileName() + "-" + n.substring(9);
                Path t = dest.resolve(n);
                Files.createDirectories(t.getParent());
                Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Called once per scope after all its AARs are unzipped, overwriting earlier copies, so each
     * service file holds every provider gathered on this run.
     */
    static void writeServices(Path classesOut, Map<String, StringBuilder> services) throws IOException {
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path t = classesOut.resolve(e.getKey());
            Files.createDirectories(t.getParent());
            Files.writeString(t, e.getValue());
        }
    }

    /**
     * Returns null when neither the app nor any library has assets, so main passes no -A.
     * Otherwise the app's assets come first and then the libraries' in libs order; merged-assets
     * is rebuilt on each run.
     */
    static Path mergeAssets(List<Lib> libs) throws IOException {
        List<Path> dirs = new ArrayList<>();
        Path appAssets = base.resolve("src/main/assets");
        if (Files.isDirectory(appAssets)) dirs.add(appAssets);
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("assets"))) dirs.add(l.dir.resolve("assets"));
        if (dirs.isEmpty()) return null;
        Path merged = build.resolve("merged-assets");
        deleteTree(merged);
        for (Path d : dirs) {         // first one wins, like resources
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path t = merged.resolve(d.relativize(f).toString());
                    // If both the app and a library ship fonts/a.ttf, only the app's copy is kept
                    // because it was copied first.
                    if (Files.exists(t)) continue;
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t);
                }
            }
        }
        return merged;
    }

    // ------------------------------------------------------------------ resource rewriting for aapt v1
    static final Pattern VQUAL = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Group 1 is the macro name and group 2 its body; DOTALL lets a body span lines, and the lazy
     * .*? stops at the first </macro>.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches both <id name="x"/> and an empty <id name="x"></id>; an <id> with text inside is not
     * matched.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Groups 1 and 4 are the opening and closing tags, group 2 the name, group 3 the body; only
     * the body is rewritten.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches a declaration of an android: attr, either self-closing or with content up to the
     * first </attr>.
     */
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\b[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Only values ending in % or %p qualify: <dimen name="w">50%p</dimen> becomes an item of type
     * dimen with format fraction holding 50%p.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    /**
     * Takes the leading whitespace too, so dropping the attribute leaves no extra space.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern STYLE_ITEM_ANDROID = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>\\s*", Pattern.DOTALL);
    /**
     * Group 1 is the optional type and group 2 the name; with no type, ?android:name counts as an
     * attr reference.
     */
    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:(attr|color|dimen|drawable|style|string|integer|bool|id|layout|anim|interpolator)/)?([A-Za-z0-9_.]+)");

    /** Copies res/ to out/, dropping qualifiers above API 29 and rewriting aapt2-only XML into aapt v1 XML. */
    static void rewriteResDir(Path res, Path out) throws IOException {
        // The output is rebuilt from scratch, and stats restarts for this directory only.
        deleteTree(out);
        stats = new TreeMap<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        // Sorted for a repeatable order; the first pass gathers macros from every values* XML
        // file, including those in directories dropped later, so a use in any file can be
        // expanded.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            // The first path component is the qualifier directory, for example "values-night-v31"
            // or "layout".
            String dirName = res.relativize(f).getName(0).toString();
            Matcher vq = VQUAL.matcher(dirName);
            // For "values-night-v31", VQUAL finds 31 > 29, so every file in it is skipped; the
            // label becomes "night-v31" and then "v31", counted as "drop v31 dir".
            if (vq.find() && Integer.parseInt(vq.group(1)) > MAX_API) { count("drop " + dirName.replaceAll("^[a-z]+-", "").replaceAll(".*(v\\d+)$", "$1") + " dir"); continue; } // e.g. values-v31
            Path t = out.resolve(res.relativize(f).toString());
            Files.createDirectories(t.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
            // o keeps the original text so an untouched file can be detected at the end.
            String s = read(f), o = s;
            boolean values = dirName.startsWith("values");
            // Macro definitions are removed from every XML file; their bodies live on in the
            // macros map.
            if (s.contains("<macro")) s = counted("<macro> definition", MACRO, s, m -> "");
            if (s.contains("@macro/")) { count("@macro/ use"); s = expandMacros(s, macros, 0); }
            if (values) {
                // Turns <id name="x"/> into <item type="id" name="x"/>.
                s = counted("<id> tag", ID_TAG, s, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
                s = counted("fraction <dimen>", FRACTION_DIMEN, s, m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\" format=\"fraction\">" + m.group(2) + "</item>");
                // Inside each declare-styleable, android: attrs that API 29 lacks are removed, and
                // the rest lose their format attribute.
                s = replaceAll(STYLEABLE, s, m -> {
                    String body = m.group(3);
                    body = replaceAll(ANDROID_ATTR_DECL, body, am -> {
                        String name = am.group(1);
                        if (!frameworkNames.contains("attr/" + name)) {   // e.g. android:lStar (API 31)
                            count("styleable android:" + name + " (API>29) dropped");
                            return "";
                        }
                        // aapt v1 treats a format on an android: attr as a redefinition
                        String r = am.group(0).replaceAll("\\s+format=\"[^\"]*\"", "");
                        if (!r.equals(am.group(0))) count("format on android: attr");
                        return r;
                    });
                    return m.group(1) + body + m.group(4);
                });
                // Applied to every values file: an item naming an android: attr is kept only if
                // the framework defines that attr.
                s = replaceAll(STYLE_ITEM_ANDROID, s, m -> {
                    if (frameworkNames.contains("attr/" + m.group(1))) return m.group(0);
                    count("style item android:" + m.group(1) + " (API>29) dropped");
                    return "";
                });
            } else {
                // Only references that start right after a double quote are rewritten.
                if (s.contains("\"@id/")) { count("@id/ -> @+id/"); s = s.replace("\"@id/", "\"@+id/"); } // aapt v1 wants ids declared before use
                // In non-values XML such as layouts, an android:name="..." attribute is removed
                // when API 29 has no attr of that name.
                s = replaceAll(ANDROID_XML_ATTR, s, m -> {
                    if (frameworkNames.contains("attr/" + m.group(1))) return m.group(0);
                    count("xml attribute android:" + m.group(1) + " (API>29) dropped");
                    return "";
                });
            }
            // This scan runs on the rewritten text and only warns; it never changes s.
            Matcher fr = FW_REF.matcher(s);
            while (fr.find()) {
                String type = fr.group(1) == null ? "attr" : fr.group(1);
                // An @android:name with no type is never looked up; only ?android:name, taken as
                // an attr, is checked without a type.
                if (fr.group(0).startsWith("@android:") && fr.group(1) == null) continue;
                // id references never warn, whatever their name.
                if (!frameworkNames.contains(type + "/" + fr.group(2)) && !type.equals("id")) {
                    System.out.println("[android] WARNING " + res.relativize(f) + " in " + res.getParent().getFileName() + " refers to " + fr.group(0) + ", which API " + MAX_API + " lacks");
                    warnings++;
                }
            }
            Files.writeString(t, s);
            // A file the rules left as it was keeps its source's timestamp; a changed file keeps
            // the time it was written.
            if (s.equals(o)) Files.setLastModifiedTime(t, Files.getLastModifiedTime(f));
        }
    }

    static void count(String rule) { stats.merge(rule, 1, Integer::sum); }

    /**
     * count runs once per match, so three <id> tags in one file add 3 to "<id> tag".
     */
    static String counted(String rule, Pattern p, String s, Rep r) {
        return replaceAll(p, s, m -> { count(rule); return r.apply(m); });
    }

    static String expandMacros(String s, Map<String, String> macros, int depth) {
        if (depth > 10) return s;
        String r = replaceAll(MACRO_REF, s, m -> macros.containsKey(m.group(1)) ? macros.get(m.group(1)) : m.group(0));
        return r.contains("@macro/") && !r.equals(s) ? expandMacros(r, macros, depth + 1) : r;
    }

    /**
     * The cache in the build directory is read back whenever it exists, whatever frameworkApk is
     * now; only its absence makes aapt dump the APK.
     */
    static void loadFrameworkNames() throws Exception {
        Path cache = build.resolve("framework-res-names.txt");
        if (Files.exists(cache)) { frameworkNames = new HashSet<>(Files.readAllLines(cache)); return; }
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkApk).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        // Only "spec resource" lines count, each giving a key of lowercase type and name such as
        // "attr/lStar".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) { Matcher m = spec.matcher(line); if (m.find()) names.add(m.group(1)); }
        }
        // An empty name set is a failure even with exit code 0, since every later check would then
        // fail.
        if (p.waitFor() != 0 || names.isEmpty()) throw new RuntimeException("cannot read " + frameworkApk + " with " + aapt);
        Files.createDirectories(build);
        // Saved sorted, so the cache text is the same from run to run.
        Files.write(cache, new TreeSet<>(names));
        frameworkNames = names;
    }

    // ------------------------------------------------------------------ R classes
    /** R.txt lines: "int attr name 0x7f040001" or "int[] styleable Name { 0x.., 0x.. }" -> key "type/name" -> {javaType, value} */
    static Map<String, String[]> readSymbols(Path rtxt) throws IOException {
        // LinkedHashMap keeps file order; a type/name that appears twice keeps its last value.
        Map<String, String[]> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an array initializer, spaces included, whole in p[3]: "int[]
            // styleable Name { 0x1, 0x2 }" gives p[3] = "{ 0x1, 0x2 }".
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            m.put(p[1] + "/" + p[2], new String[]{p[0], p[3]});
        }
        return m;
    }

    /**
     * Writes one R class for pkg holding exactly the symbols of libRtxt, each valued from the
     * linked app table, else through aliasFor, else 0 or an empty array. Inner classes come out
     * sorted by type through the TreeMap, fields in R.txt order. Returns how many symbols fell
     * through to 0.
     */
    static int writeLibraryR(String pkg, Path libRtxt, Map<String, String[]> app, Path gen) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        int missing = 0;
        for (String line : Files.readAllLines(libRtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String jt = p[0], type = p[1], name = p[2];
            String[] v = app.get(type + "/" + name);
            String value;
            if (v != null) value = v[1];
            else {
                value = aliasFor(type, name, app);
                // An unlinked symbol still gets a field, so code that refers to it compiles; its
                // value is just 0 or empty.
                if (value == null) { value = jt.equals("int[]") ? "{ }" : "0"; missing++; unlinked.add(pkg + " " + type + "/" + name); }
            }
            // Strips any braces and wraps the value again, so both "{ 0x1, 0x2 }" and an empty
            // value come out as one well-formed initializer.
            value = jt.equals("int[]") ? "{ " + value.replaceAll("^\\{\\s*|\\s*}$", "") + " }" : value;
            byType.computeIfAbsent(type, k -> new ArrayList<>()).add("    public static final " + jt + " " + name + " = " + value + ";");
        }
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidResources.java from R.txt of the AAR and the app's aapt symbols */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String f : e.getValue()) sb.append(f).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        return missing;
    }

    /** A styleable index for an android: attr that API 29 lacks (ColorStateListItem_android_lStar) points at the
     *  library's own attr of the same name (ColorStateListItem_lStar) when there is one, else at nothing useful. */
    static String aliasFor(String type, String name, Map<String, String[]> app) {
        if (!type.equals("styleable")) return null;
        int i = name.indexOf("_android_");
        if (i < 0) return null;
        // i + 9 skips "_android_", which is nine characters; only its first occurrence is used.
        String[] v = app.get("styleable/" + name.substring(0, i) + "_" + name.substring(i + 9));
        return v == null ? null : v[1];
    }

    // ------------------------------------------------------------------ helpers
    interface Rep { String apply(Matcher m); }

    /**
     * quoteReplacement makes $ and \ in the replacement literal, which resource text may contain.
     */
    static String replaceAll(Pattern p, String s, Rep r) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Returns the first name="..." anywhere in the text, or null; name is put into the regex as
     * is, so callers pass plain words.
     */
    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /**
     * A missing or blank file gives an empty list; entries are split on the platform path
     * separator, kept in order, and only .aar paths are kept.
     */
    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return new ArrayList<>();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> x.endsWith(".aar"))
                .map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Reverse order puts each child's longer path before its parent, so every directory is empty
     * when deleted; a missing path is ignored.
     */
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
