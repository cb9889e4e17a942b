#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for, run by the pom in generate-sources.

0. Copies the files of src/main/java that sources.txt lists to target/compiled-sources.
1. Unpacks the classes of each AAR that maven-dependency-plugin copied to target/aars into
   target/classes, so that kotlinc, javac and the tests find them on the class path.
2. Copies each AAR's res/ to target/aar-res, rewritten to what Debian's aapt 1 (API 29) reads.
3. Packages the app's res/ with the libraries' through aapt into target/resources.ap_.
4. Writes R for the app and one R for each library package (only the names in its R.txt), all
   with the app's ids, under target/generated-sources/r.
5. Writes com/android/tools/test_config.properties, which points Robolectric at the manifest
   and the resource package.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from fnmatch import fnmatch

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
AAR_RES = os.path.join(TARGET, "aar-res")
APP_RES = os.path.join(TARGET, "app-res")
CLASSES = os.path.join(TARGET, "classes")
R_SOURCES = os.path.join(TARGET, "generated-sources", "r")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
JAVA = os.path.join(ROOT, "src", "main", "java")
COMPILED = os.path.join(TARGET, "compiled-sources")
APK = os.path.join(TARGET, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.evdaza.refahplus"
# Attributes newer than aapt's framework (API 29) that library code reads through its styleables
NEWER_ANDROID_ATTRS = {"lStar": 0x01010647}


def listed(path, rules):
    """sources.txt: one pattern a line, a folder ending in /, '!' to leave out; the last match decides."""
    keep = False
    for rule in rules:
        out = rule.startswith("!")
        pattern = rule[1:] if out else rule
        if fnmatch(path, pattern + "*" if pattern.endswith("/") else pattern):
            keep = not out
    return keep


def copy_sources():
    rules = [line.split("#")[0].strip() for line in open(os.path.join(ROOT, "sources.txt"))]
    rules = [rule for rule in rules if rule]
    shutil.rmtree(COMPILED, ignore_errors=True)
    for folder, _, files in os.walk(JAVA):
        for name in files:
            path = os.path.relpath(os.path.join(folder, name), JAVA).replace(os.sep, "/")
            if listed(path, rules):
                os.makedirs(os.path.join(COMPILED, os.path.dirname(path)), exist_ok=True)
                shutil.copy2(os.path.join(JAVA, path), os.path.join(COMPILED, path))


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True,
                         check=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def drop_unknown_android_attrs(text, known):
    def unknown(name):
        return name not in known

    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), text)
    return text


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", text)
    return text


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return bool(m) and int(m.group(1)) >= 30


def unpack_aars():
    aars = sorted(f for f in os.listdir(AARS) if f.endswith(".aar"))
    stamp = os.path.join(AAR_RES, ".unpacked")
    aars.append(str(os.path.getmtime(__file__)))
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(aars):
        return
    shutil.rmtree(AAR_RES, ignore_errors=True)
    os.makedirs(AAR_RES)
    known = framework_attrs()
    for aar in aars[:-1]:
        name = aar[:-4]
        dest = os.path.join(AAR_RES, name)
        os.makedirs(dest)
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            files = {}
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(z.read(entry))
                elif entry in ("R.txt", "AndroidManifest.xml"):
                    with open(os.path.join(dest, entry), "wb") as f:
                        f.write(z.read(entry))
                elif entry.startswith("res/") and not entry.endswith("/"):
                    files[entry] = z.read(entry)
        macros = {}
        for entry, data in files.items():
            if entry.startswith("res/values") and entry.endswith(".xml"):
                for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
                    macros[m.group(1).decode()] = m.group(2).decode()
        for entry, data in files.items():
            folder = entry.split("/")[1]
            if too_new(folder):
                continue
            if entry.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                text = drop_unknown_android_attrs(text, known)
                data = text.encode("utf-8")
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
    with open(stamp, "w") as f:
        f.write("\n".join(aars))


def unpack_jar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry == "META-INF/MANIFEST.MF" or entry.endswith("module-info.class"):
                continue
            path = os.path.join(CLASSES, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


def stage_app_res():
    """aapt 1 has no res/navigation: the graphs go to res/xml, and R.navigation names them."""
    shutil.rmtree(APP_RES, ignore_errors=True)
    shutil.copytree(RES, APP_RES)
    navigation = os.path.join(APP_RES, "navigation")
    names = []
    if os.path.isdir(navigation):
        os.makedirs(os.path.join(APP_RES, "xml"), exist_ok=True)
        for f in sorted(os.listdir(navigation)):
            shutil.move(os.path.join(navigation, f), os.path.join(APP_RES, "xml", f))
            names.append(f[:-4])
        os.rmdir(navigation)
    return names


def run_aapt(lib_res):
    os.makedirs(os.path.join(TARGET, "r-txt"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-S", APP_RES]
    for res in lib_res:
        cmd += ["-S", res]
    cmd += ["-F", APK, "-J", os.path.join(TARGET, "r-txt"), "--output-text-symbols", os.path.join(TARGET, "r-txt")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt failed")


def read_symbols(path):
    """R.txt as {type: {name: value}}, value an int or a list of ints for a styleable array."""
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        value = value.strip()
        if kind == "int[]":
            value = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
        else:
            value = int(value, 0)
        symbols.setdefault(rtype, {})[name] = value
    return symbols


def add_newer_android_attrs(app, lib):
    """Puts attributes that aapt's framework lacks back into the styleables that use them."""
    styleables = app.setdefault("styleable", {})
    for name in lib.get("styleable", {}):
        for attr, attr_id in NEWER_ANDROID_ATTRS.items():
            suffix = "_android_" + attr
            array_name = name[:-len(suffix)]
            if not name.endswith(suffix) or name in styleables or array_name not in styleables:
                continue
            array = styleables[array_name]
            keys = [k for k, v in styleables.items() if k.startswith(array_name + "_") and isinstance(v, int)]
            entries = sorted([(array[styleables[k]], k) for k in keys] + [(attr_id, name)])
            styleables[array_name] = [value for value, _ in entries]
            for index, (_, key) in enumerate(entries):
                styleables[key] = index


def write_r(package, symbols, path):
    lines = ["/* Written by tools/android_build.py from aapt's symbols. */", "package %s;" % package, "",
             "public final class R {"]
    for rtype in sorted(symbols):
        lines.append("  public static final class %s {" % rtype)
        for name, value in sorted(symbols[rtype].items()):
            if isinstance(value, list):
                lines.append("    public static final int[] %s = { %s };" % (name, ", ".join(hex(v) for v in value)))
            else:
                lines.append("    public static final int %s = %s;" % (name, hex(value)))
        lines.append("  }")
    lines.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def write_rs(navigation):
    app = read_symbols(os.path.join(TARGET, "r-txt", "R.txt"))
    libraries = {}
    for name in sorted(os.listdir(AAR_RES)):
        folder = os.path.join(AAR_RES, name)
        manifest = os.path.join(folder, "AndroidManifest.xml")
        rtxt = os.path.join(folder, "R.txt")
        if not os.path.isfile(manifest) or not os.path.isfile(rtxt):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        lib = read_symbols(rtxt)
        if not lib:
            continue
        add_newer_android_attrs(app, lib)
        merged = libraries.setdefault(package, {})
        for rtype, names in lib.items():
            merged.setdefault(rtype, set()).update(names)
    if navigation:
        app["navigation"] = {name: app["xml"][name] for name in navigation}
    shutil.rmtree(R_SOURCES, ignore_errors=True)
    write_r(APP_PACKAGE, app, os.path.join(R_SOURCES, *APP_PACKAGE.split("."), "R.java"))
    for package, names in libraries.items():
        if package == APP_PACKAGE:
            continue
        subset = {rtype: {n: app[rtype][n] for n in ns if n in app.get(rtype, {})} for rtype, ns in names.items()}
        write_r(package, subset, os.path.join(R_SOURCES, *package.split("."), "R.java"))


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, APK, APP_PACKAGE))


def main():
    copy_sources()
    unpack_aars()
    navigation = stage_app_res()
    lib_res = [os.path.join(AAR_RES, n, "res") for n in sorted(os.listdir(AAR_RES))
               if os.path.isdir(os.path.join(AAR_RES, n, "res"))]
    run_aapt(lib_res)
    write_rs(navigation)
    write_test_config()


if __name__ == "__main__":
    main()
