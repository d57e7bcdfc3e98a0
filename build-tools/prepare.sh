#!/bin/sh
# Build step run by Maven (antrun) before compiling: unpacks the AARs, puts their classes on the class path,
# makes R.java and the resource APK with Debian's aapt 1 over the app's and every AAR's res/, and writes
# Robolectric's test_config.properties.
# Usage: prepare.sh BASEDIR TARGET
set -e
base=$1 target=$2
aars=$target/aar x=$target/aar-x out=$target/generated-sources/r classes=$target/classes
rm -rf "$x" "$out" "$target/libres"; mkdir -p "$x" "$out" "$target/libres" "$classes"
pkgs=""; dirs=""
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$x/$n"; unzip -qo "$f" -d "$x/$n"
  if [ -f "$x/$n/classes.jar" ]; then unzip -qo "$x/$n/classes.jar" -d "$classes"; fi
  if [ -d "$x/$n/res" ] && [ -n "$(ls "$x/$n/res")" ]; then
    cp -r "$x/$n/res" "$target/libres/$n"; dirs="$dirs -S $target/libres/$n"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/$n/AndroidManifest.xml" | head -1)"
  fi
done
# aapt 1 wants <item type="id">, and has no API 30+ framework names: give them plain values or drop them.
find "$target/libres" -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#@android:color/system_[a-z0-9_]+#\#ff888888#g' \
  -e 's#@android:dimen/system_[a-z0-9_]+#0dp#g' \
  -e '/name="android:(clipToOutline|lStar)"/d' {} +
assets=""; [ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" $dirs $assets --auto-add-overlay \
  --extra-packages "$(echo "${pkgs#:}" | tr ':' '\n' | grep . | grep -v '^ir\.melrator\.calendar$' | sort -u | paste -sd:)" \
  -J "$out" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ir.melrator.calendar
P
