#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Unzips each AAR (copied to target/aar-files by maven-dependency-plugin) and puts its classes.jar and libs/*.jar into target/classes (test-only AARs into
   target/test-classes), since Maven puts no AAR on a class path.
2. Compiles the app's resources and the AARs' resources with Debian's aapt (API 29 framework-res.apk),
   after rewriting the few things aapt v1 rejects in newer AAR resources.
3. Writes the R classes: the app's, the flavour package's and one per library package (only that
   library's symbols, with the final values).
4. Writes com/android/tools/test_config.properties, from which Robolectric learns about the app.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AAR_FILES = os.path.join(TARGET, "aar-files")
AAR_DIR = os.path.join(TARGET, "aar")
RES_DIR = os.path.join(TARGET, "aar-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
APP_ASSETS = os.path.join(BASE, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.brivivel.android.app"
FLAVOUR_PACKAGES = ["com.brivivel.confk1la6b"]
TEST_ONLY = ("androidx/test/",)
MAX_API = 29


def aar_roots():
    roots = []
    for dirpath, _, filenames in os.walk(AAR_FILES):
        for fn in filenames:
            if fn.endswith(".aar"):
                rel = os.path.relpath(dirpath, AAR_FILES)
                root = os.path.join(AAR_DIR, rel)
                if not os.path.isdir(root):
                    with zipfile.ZipFile(os.path.join(dirpath, fn)) as z:
                        z.extractall(root)
                roots.append(root)
    return sorted(roots)


def unzip_into(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.startswith("META-INF/") and not name.startswith("META-INF/services/"):
                continue
            if name.endswith("/") or name == "module-info.class":
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(name) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def aar_package(root):
    with open(os.path.join(root, "AndroidManifest.xml"), encoding="utf-8") as f:
        m = re.search(r'package\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)

    def styleable(m):
        return re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", m.group(0))

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>',
                  r'<item name="\1" type="fraction">\2%</item>', text)
    return text


def copy_res(root, name):
    src = os.path.join(root, "res")
    if not os.path.isdir(src):
        return None
    dest = os.path.join(RES_DIR, name)
    shutil.rmtree(dest, ignore_errors=True)
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        for dirpath, _, filenames in os.walk(os.path.join(src, folder)):
            rel = os.path.relpath(dirpath, src)
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            for fn in filenames:
                s = os.path.join(dirpath, fn)
                d = os.path.join(dest, rel, fn)
                if fn.endswith(".xml"):
                    with open(s, encoding="utf-8") as f:
                        text = f.read()
                    if folder.startswith("values"):
                        text = fix_values(text)
                    elif folder.startswith("layout"):
                        text = text.replace('"@id/', '"@+id/')
                    with open(d, "w", encoding="utf-8") as f:
                        f.write(text)
                else:
                    shutil.copyfile(s, d)
    return dest if os.path.isdir(dest) else None


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = []
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return symbols


def write_r(package, symbols):
    by_type = {}
    for kind, rtype, name, value in symbols:
        by_type.setdefault(rtype, {})[name] = (kind, value)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name, (kind, value) in sorted(by_type[rtype].items()):
            lines.append("    public static final %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(TEST_CLASSES, exist_ok=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    libraries = []  # (package, R.txt path), main AARs in name order
    res_dirs = []
    for root in aar_roots():
        rel = os.path.relpath(root, AAR_DIR).replace(os.sep, "/")
        test_only = rel.startswith(TEST_ONLY)
        dest = TEST_CLASSES if test_only else CLASSES
        jars = [os.path.join(root, "classes.jar")]
        libs = os.path.join(root, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                unzip_into(jar, dest)
        if test_only:
            continue
        res = copy_res(root, rel.replace("/", "_"))
        if res:
            res_dirs.append(res)
        package = aar_package(root)
        rtxt = os.path.join(root, "R.txt")
        if package and os.path.isfile(rtxt):
            libraries.append((package, rtxt))

    symbols_dir = os.path.join(TARGET, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", 
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", APP_RES]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    cmd += ["-J", GEN, "--output-text-symbols", symbols_dir, "-F", apk]
    subprocess.run(cmd, check=True)

    final = {}
    for kind, rtype, name, value in read_symbols(os.path.join(symbols_dir, "R.txt")):
        final[(rtype, name)] = (kind, value)
    merged = {}
    for package, rtxt in libraries:
        if package == APP_PACKAGE:
            continue
        for kind, rtype, name, _ in read_symbols(rtxt):
            if (rtype, name) in final:
                merged.setdefault(package, {})[(rtype, name)] = final[(rtype, name)]
    for package, symbols in merged.items():
        write_r(package, [(k, t, n, v) for (t, n), (k, v) in symbols.items()])
    app_symbols = [(k, t, n, v) for (t, n), (k, v) in final.items()]
    for package in FLAVOUR_PACKAGES:
        write_r(package, app_symbols)

    config = os.path.join(TEST_CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
    return 0


if __name__ == "__main__":
    sys.exit(main())
