#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in generate-sources):
# unpacks the AAR dependencies (classes onto the class path, resources and assets to aapt),
# runs Debian's aapt to write R.java and the resources APK that Robolectric loads, gives each
# library package an R that extends the app's, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.syratix.merchant
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = folder of .aar files, $2 = classes folder
  local aar name dir
  mkdir -p "$T/aar" "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -e "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qqo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
      done
      # aapt 1 reads resources written for aapt 2 once these two forms are rewritten
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
          's/(<attr name="android:[A-Za-z]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:[A-Za-z]+")/<attr $1/g; s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
      fi
      touch "$dir/.done"
    fi
    echo "$dir" >> "$T/aar/list.tmp"
  done
}

rm -f "$T/aar/list.tmp"
unpack "$T/aars/main" "$T/classes"
sort "$T/aar/list.tmp" > "$T/aar/main.list"
rm -f "$T/aar/list.tmp"
unpack "$T/aars/test" "$T/test-classes"
rm -f "$T/aar/list.tmp"

# Resources and assets: the app's first, so that they win
args=(-S src/main/res)
rm -rf "$T/assets"; mkdir -p "$T/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
packages=(com.syratix.commonres com.qmuiteam.qmui com.webank.facebeauty com.webank.mbank.ocr)
while read -r dir; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$T/assets/"
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < "$T/aar/main.list"

R="$T/generated-sources/r"
rm -rf "$R"; mkdir -p "$R"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" -A "$T/assets" \
  -J "$R" -F "$T/app.ap_"

# Non-final inner classes, so that each library's R can extend them
APP_R="$R/${PKG//.//}/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
types=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ -z "$p" ] || [ "$p" = "$PKG" ] && continue
  f="$R/${p//.//}/R.java"
  mkdir -p "$(dirname "$f")"
  {
    echo "package $p;"
    echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends $PKG.R.$t {}"; done
    echo "}"
  } > "$f"
done

# Robolectric: the manifest and the resources APK
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$PKG
PROPS
