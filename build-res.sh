#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources) with the path of the framework resources.
# Puts the classes of each AAR that Maven copied to target/aar on the class path (target/classes;
# androidx.test:monitor, which only the tests use, in target/test-classes), then links the app's
# resources with the AARs' through Debian's aapt: the R classes of the app and of each library
# (target/generated-sources/r) and the resource apk that Robolectric loads (target/res.apk).
set -euo pipefail
framework=$1
cd "$(dirname "$0")"
top=$PWD
t=$top/target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

res=(-S src/main/res)
pkgs=()
for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar-x/$name
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    out=$t/classes
    [ "$name" = monitor ] && out=$t/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$out" && jar xf "$jar")
    done
    rm -rf "$out/META-INF"
    if [ -d "$dir/res" ]; then
        # aapt 1 does not know the <id name="x"/> form that some AndroidX values use.
        { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$framework" \
    "${res[@]}" \
    -J "$t/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$t/res.apk"
