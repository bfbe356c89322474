#!/usr/bin/env bash
# Run by the build (exec-maven-plugin, generate-sources), after the AARs are copied to target/aar-deps:
# 1. unpacks each AAR, and its classes into target/classes (so kotlinc, javac and the tests see them);
# 2. compiles the AARs' resources and src/main/res with Debian's aapt2, and links them against
#    framework-res.apk into target/app.ap_, with stable ids taken from the three committed R.java files;
#    fails when a committed id that names a linked resource got another number;
# 3. writes Robolectric's test_config.properties;
# 4. lays out the sources to compile (src/main/java, stubs/java, the AARs' R classes) in
#    target/src-filtered, leaving out the files named in tools/excluded-sources.txt.
# Reads no standard input (Maven's is handed on).
set -euo pipefail
exec </dev/null
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.lanrorio.airport.flightsstatus
COMMITTED_R="com/lanrorio/airport/flightsstatus/R.java androidx/recyclerview/R.java com/amadeus/android/R.java"

# target/classes is laid anew each build, so no class of a file now left out lingers there
rm -rf "$t/aar" "$t/res-compiled" "$t/r-gen" "$t/src-filtered" "$t/classes"
mkdir -p "$t/aar" "$t/classes" "$t/res-compiled" "$t/r-gen" "$t/src-filtered"

# 1 + 2a: AARs, in the order Maven lists them (libraries first, so later ones overlay earlier ones)
overlays=()
packages=()
for aar in "$t"/aar-deps/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  # META-INF comes along: Kotlin finds a library's top-level functions (viewModelScope,
  # lifecycleScope) through its module file there.
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/classes"
  if [ -d "$dir/libs" ]; then
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*'; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # framework-res.apk is API 29: resources for API 31+ can't link against it
    rm -rf "$dir"/res/*-v31 "$dir"/res/*-v33 "$dir"/res/*-v34
    "$AAPT2" compile --dir "$dir/res" -o "$t/res-compiled/$name.zip"
    overlays+=(-R "$t/res-compiled/$name.zip")
  fi
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && packages+=("$pkg")
done

# 2b: the app's resources overlay the libraries'
if [ -d "$base/src/main/res" ]; then
  "$AAPT2" compile --dir "$base/src/main/res" -o "$t/res-compiled/app.zip"
  overlays+=(-R "$t/res-compiled/app.zip")
fi

# 2c: stable ids from the committed R classes
python3 "$base/tools/r_ids.py" stable-ids "$base/src/main/java" "$base/src/main/res" "$t/stable-ids.txt" "$APP_PKG" $COMMITTED_R

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
"$AAPT2" link -o "$t/app.ap_" -I "$FRAMEWORK" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --stable-ids "$t/stable-ids.txt" \
  --java "$t/r-gen" --extra-packages "$extra" "${assets[@]}" "${overlays[@]}"

# 2d: every committed id that names a linked resource must have kept its number (the first of
#     COMMITTED_R is the app's)
python3 "$base/tools/r_ids.py" check "$base/src/main/java" "$t/r-gen" $COMMITTED_R
for f in $COMMITTED_R; do rm -f "$t/r-gen/$f"; done

# 3: Robolectric reads the linked resources and the manifest from here
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
EOF

# 4: the sources to compile, as links
python3 - "$base" "$t/src-filtered" <<'EOF'
import os, sys
base, out = sys.argv[1], sys.argv[2]
excluded = set()
lst = os.path.join(base, "tools/excluded-sources.txt")
if os.path.exists(lst):
    excluded = {l.strip() for l in open(lst) if l.strip() and not l.startswith("#")}
for root in ("src/main/java", "stubs/java", "target/r-gen"):
    top = os.path.join(base, root)
    for d, _, names in os.walk(top):
        for n in names:
            if not n.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(d, n), top)
            if os.path.join(root, rel) in excluded:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(d, n), dst)
EOF
