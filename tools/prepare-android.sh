#!/usr/bin/env bash
# Run by Maven in `initialize` (see pom.xml), after the AARs are copied to target/aars:
#  1. unpacks each AAR: its classes.jar (and libs/*.jar) into target/aar-classes and target/classes,
#     its res/ for aapt;
#  2. copies src/main/java, less the files named in tools/left-out.txt, to target/app-src (javac's source root);
#  3. runs Debian's aapt to make R for the app, win.zwping.plib and each AAR's package, and the resource package;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-res" "$T/generated-sources/r" "$T/test-config/com/android/tools"

packages="win.zwping.plib:win.zwping.custombar_lib:win.zwping.nineimg_lib"
res_args=()
fresh=0; [ -d "$T/aar-classes" ] || fresh=1
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-res/$name"
    if [ $fresh = 1 ] || [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$T/aar-classes"
        done
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages="$packages:$pkg"
    fi
done

# The AARs' classes go to javac's and surefire's class path; tools/left-out.py reads them from aar-classes.
mkdir -p "$T/aar-classes" && cp -r "$T/aar-classes/." "$T/classes/"

# The sources in the build: everything under src/main/java but the left-out list.
rm -rf "$T/app-src" && mkdir -p "$T/app-src"
(cd src/main/java && find . -name '*.java' | sed 's|^\./||' | sort) > "$T/all-src.txt"
sed -n 's|^src/main/java/\([^ :]*\.java\).*|\1|p' tools/left-out.txt | sort > "$T/left-out-src.txt"
comm -23 "$T/all-src.txt" "$T/left-out-src.txt" > "$T/in-build-src.txt"
(cd src/main/java && tar -cf - -T "../../../$T/in-build-src.txt") | tar -xf - -C "$T/app-src"

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    --extra-packages "$packages" \
    -J "$T/generated-sources/r" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -I "$FRAMEWORK" \
    -F "$T/resources.ap_"

cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.oa.sihongyj
PROPS
