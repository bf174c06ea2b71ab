#!/bin/bash
# Run by the pom (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin has copied
# every AAR (any scope) into target/aars. It unpacks the AARs, puts their classes into target/classes (so they
# are on the compile, test-compile and test class paths), compiles the app's and the AARs' resources with
# Debian's aapt (v1) into R.java files plus a resources apk, and tells Robolectric where that apk is.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Android 10 (API 29)
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then   # a fresh machine: install them (as root)
  export DEBIAN_FRONTEND=noninteractive
  { apt-get update -q && apt-get install -y -q aapt android-framework-res; } >&2 ||
    { echo "android-res.sh: needs Debian's aapt and android-framework-res" >&2; exit 1; }
fi
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=(com.zallerix.bus com.belrevan.base)   # R is generated for the manifest's package and for each of these
if [ -d stubs/res ]; then res+=(-S stubs/res); fi   # the stand-ins' resources
pkgs+=(com.scwang.smartrefresh.layout)   # the refresh library's stand-in reads its own R, as the library does
for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects a format on a framework attr inside <declare-styleable> (constraintlayout 2.0.4 has four)
    if [ -f "$d/res/values/values.xml" ]; then
      sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$d/res/values/values.xml"
      # nor the <id name=".."/> shorthand (lifecycle 2.3, savedstate 1.1): the long form
      sed -i -E 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' "$d/res/values/values.xml"
    fi
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then   # an empty R.txt: the library's code uses no R
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/app-resources.apk"
# Robolectric's build system API, as AGP writes it: Robolectric 4.18.1 reads these three keys, no other
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app-resources.apk
android_custom_package=com.galvavel.exactin
PROPS
