#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Stages src/main/java less the files listed in build/excluded.txt into target/staged/main,
   which the Kotlin and Java compilers read.
2. Unpacks the AARs that Maven copied to target/aar and puts each one's classes.jar (and libs/*.jar) on the class path by unzipping them
   into target/classes.
3. Links src/main/res with the libraries' res using Debian's aapt against Debian's
   framework-res.apk, writes no.torberel.activities.R and each library's R (from its R.txt,
   with the values of the final table), merges the libraries' manifests into the app's, and
   writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
ANDROID = os.path.join(TARGET, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "no.torberel.activities"


def excluded():
    out = set()
    with open(os.path.join(ROOT, "build", "excluded.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                out.add(line)
    return out


def stage():
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(TARGET, "staged", "main")
    shutil.rmtree(dst, ignore_errors=True)
    skip = excluded()
    for d, _, files in os.walk(src):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), src)
            if rel in skip or os.path.dirname(rel) + "/" in skip:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


def pom_aars():
    """The main (non-test) AARs in the pom's order: aapt's resource order."""
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    names = []
    for dep in re.findall(r"<dependency>(.*?)</dependency>", pom, re.S):
        if "<type>aar</type>" in dep and "<scope>test</scope>" not in dep:
            names.append(re.search(r"<groupId>(.*?)</groupId>", dep).group(1) + "." +
                         re.search(r"<artifactId>(.*?)</artifactId>", dep).group(1))
    return names


def unpack_classes():
    for f in sorted(os.listdir(AAR)):
        if f.endswith(".aar") and not os.path.isdir(os.path.join(AAR, f[:-4])):
            with zipfile.ZipFile(os.path.join(AAR, f)) as z:
                z.extractall(os.path.join(AAR, f[:-4]))
    stamp = os.path.join(CLASSES, ".aar-classes")
    if os.path.exists(stamp):
        return
    os.makedirs(CLASSES, exist_ok=True)
    for name in sorted(n for n in os.listdir(AAR) if os.path.isdir(os.path.join(AAR, n))):
        jars = [os.path.join(AAR, name, "classes.jar")]
        libs = os.path.join(AAR, name, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        if m != "META-INF/MANIFEST.MF":
                            z.extract(m, CLASSES)
    open(stamp, "w").close()


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path).read())
    return m.group(1) if m else None


def merge_manifest(libs):
    """The app's manifest with each library's application components and meta-data added."""
    app = open(os.path.join(ROOT, "src", "main", "AndroidManifest.xml")).read()
    extra = []
    for name in libs:
        path = os.path.join(AAR, name, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        text = open(path).read()
        m = re.search(r"<application[^>]*?(?:/>|>(.*?)</application>)", text, re.S)
        if m and m.group(1):
            extra.append(re.sub(r'\s+tools:\w+="[^"]*"', "", m.group(1)).replace("${applicationId}", APP_PACKAGE))
    if extra:
        i = app.rindex("</application>")
        app = app[:i] + "\n".join(extra) + app[i:]
    os.makedirs(ANDROID, exist_ok=True)
    out = os.path.join(ANDROID, "AndroidManifest.xml")
    open(out, "w").write(app)
    return out


def parse_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(package, names, table):
    lines = ["package %s;" % package, "", "public final class R {"]
    types = sorted({t for t, _ in names})
    for t in types:
        lines.append("  public static final class %s {" % t)
        for tt, n in sorted(names):
            if tt == t and (tt, n) in table:
                kind, value = table[(tt, n)]
                lines.append("    public static %s %s = %s;" % (kind, n, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(GEN, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def library_res(name):
    """A library's res, rewritten where aapt 1 reads it otherwise: <id name=".."/> becomes an
    <item type="id">, and an attribute repeated within one declare-styleable is kept once."""
    src = os.path.join(AAR, name, "res")
    dst = os.path.join(ANDROID, "res", name)
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for d in os.listdir(dst):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(dst, d)):
            path = os.path.join(dst, d, f)
            text = open(path, encoding="utf-8").read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

            def dedupe(m):
                seen = set()

                def once(a):
                    if a.group(1) in seen:
                        return ""
                    seen.add(a.group(1))
                    return a.group(0)
                return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?/>', once, m.group(0))
            fixed = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, fixed, flags=re.S)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)
    # ids that a layout declares with @+id and another file of the library uses first
    ids = set()
    for d in os.listdir(dst):
        if not d.startswith("values"):
            for f in [f for f in os.listdir(os.path.join(dst, d)) if f.endswith(".xml")]:
                ids.update(re.findall(r'"@\+id/([A-Za-z0-9_]+)"', open(os.path.join(dst, d, f), encoding="utf-8").read()))
    if ids:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "layout_ids.xml"), "w") as f:
            f.write("<resources>\n%s</resources>\n" % "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    return dst


def link(libs):
    manifest = merge_manifest(libs)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    res = [os.path.join(ROOT, "src", "main", "res")]
    res += [library_res(n) for n in libs if os.path.isdir(os.path.join(AAR, n, "res"))]
    res.append(os.path.join(ROOT, "stubs", "dk", "taltaren", "nstack", "res"))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(ANDROID, "resources.ap_"),
           "-A", os.path.join(ROOT, "src", "main", "assets"), "--output-text-symbols", ANDROID]
    for r in res:
        cmd += ["-S", r]
    subprocess.run(cmd, check=True)
    table = parse_symbols(os.path.join(ANDROID, "R.txt"))
    for n in libs:
        rtxt = os.path.join(AAR, n, "R.txt")
        man = os.path.join(AAR, n, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.exists(man) and os.path.getsize(rtxt):
            package = manifest_package(man)
            if package and package != APP_PACKAGE:
                write_r(package, parse_symbols(rtxt).keys(), table)
    # the R of the NStack stand-in (stubs/dk/taltaren/nstack): the symbols the app reads from it
    write_r("dk.taltaren.nstack", [("id", "content"), ("id", "scrollView"), ("color", "white"),
                                   ("anim", "abc_slide_in_bottom")], table)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(ANDROID, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    stage()
    unpack_classes()
    link(pom_aars())
