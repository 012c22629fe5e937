#!/usr/bin/env bash
# What Maven can't do for an Android app: unpacks the AARs that maven-dependency-plugin listed in
# target/aar.txt (their classes go to target/classes), links src/main/res with the libraries' res using
# Debian's aapt (target/resources.ap_, which also carries the assets), writes the app's R and an R for each
# library package that reads its own, and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/gen-r"
mkdir -p "$T/aar" "$T/gen-r" "$T/classes" "$T/test-classes/com/android/tools"
res=()
for aar in $(tr ':' ' ' < "$T/aar.txt"); do
    dir="$T/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$T/classes"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I "$FRAMEWORK" -J "$T/gen-r" --output-text-symbols "$T/gen-r" -F "$T/resources.ap_"
python3 - "$T" <<'PY'
import glob, os, re, sys
target = sys.argv[1]
app = {}
for line in open(os.path.join(target, "gen-r", "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    app[(typ, name)] = (kind, value)
done = {"telnerio.com.twitchemotemaker"}
for rtxt in sorted(glob.glob(os.path.join(target, "aar", "*", "R.txt"))):
    manifest = open(os.path.join(os.path.dirname(rtxt), "AndroidManifest.xml")).read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if package in done or os.path.getsize(rtxt) == 0:
        continue
    done.add(package)
    classes = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            kind, value = app[(parts[1], parts[2])]
            classes.setdefault(parts[1], []).append("        public static %s %s = %s;\n" % (
                kind, parts[2], value.replace("{", "new int[] {") if kind == "int[]" else value))
    out = os.path.join(target, "gen-r", *package.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for typ, fields in classes.items():
            f.write("    public static final class %s {\n%s    }\n" % (typ, "".join(fields)))
        f.write("}\n")
PY
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=telnerio.com.twitchemotemaker
PROPS
