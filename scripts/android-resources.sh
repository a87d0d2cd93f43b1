#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build (no Gradle, no Android SDK).
#
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin:list has written the resolved AAR dependencies, with
# absolute paths, to $DEPS_FILE.  It
#   1. unzips every AAR to target/aar/<groupId>_<artifactId>/
#   2. copies each AAR's classes.jar (and libs/*.jar) contents into
#      target/classes (compile/runtime/provided scope) or target/test-classes
#      (test scope), so javac, kotlinc and surefire all see them
#   3. pins the ids of hand-written library R classes under src/main/java
#      (e.g. androidx/cardview/R.java) through a generated values/public.xml
#   4. runs Debian's aapt over app res + every AAR's res (app first = highest
#      priority), against framework-res.apk, producing
#        target/generated-sources/r/<app pkg>/R.java (all symbols, final ids: the app switches on them and ButterKnife binds them)
#        target/R.txt                            (the table's symbols and ids)
#      and then R.java for every library package from its AAR's R.txt
#      (scripts/gen-library-r.awk), with the ids of target/R.txt
#        target/resources.ap_                    (binary manifest + resources.arsc + res + assets)
#   5. writes com/android/tools/test_config.properties for Robolectric
#      (android_resource_apk, android_merged_manifest, android_merged_assets,
#       android_custom_package)
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build dir}
DEPS_FILE=${3:?dependency list file}
MAIN_CLASSES=${4:-$TARGET/classes}
TEST_CLASSES=${5:-$TARGET/test-classes}

SCRIPT_DIR=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
JAVA_SRC=$BASEDIR/src/main/java

AAR_DIR=$TARGET/aar
GEN_R=$TARGET/generated-sources/r
GEN_RES=$TARGET/generated-res/pinned-ids
GEN_TEST_RES=$TARGET/generated-test-resources/robolectric
MERGED_ASSETS=$TARGET/merged-assets
APK=$TARGET/resources.ap_

command -v "$AAPT" >/dev/null || { echo "ERROR: '$AAPT' not found. Install Debian packages: aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "ERROR: $FRAMEWORK_RES missing (Debian package android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "ERROR: unzip not found" >&2; exit 1; }

APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
[ -n "$APP_PACKAGE" ] || { echo "ERROR: no package= in $MANIFEST" >&2; exit 1; }

rm -rf "$AAR_DIR" "$GEN_R" "$GEN_RES" "$GEN_TEST_RES" "$MERGED_ASSETS" "$APK"
mkdir -p "$AAR_DIR" "$GEN_R" "$GEN_RES/values" "$GEN_TEST_RES/com/android/tools" "$MERGED_ASSETS" "$MAIN_CLASSES" "$TEST_CLASSES"

# AARs built by AGP 3.x+ carry values XML written for aapt2. Two constructs
# that Debian's aapt 1 rejects are rewritten to their aapt 1 form:
#   <id name="x"/>                         -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:translationX"/> inside a
#   declare-styleable (a reference to a framework attr) -> drop the format=,
#   which aapt 1 reads as a second definition ("has already been defined").
#   <dimen name="x">30%</dimen>  -> <item name="x" type="dimen" format="fraction">30%</item>
aapt2_to_aapt1() {
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
}

# ---- 1+2: unpack AARs in Maven's resolution order ---------------------------
# dependency:list lines look like
#   androidx.appcompat:appcompat:aar:1.3.1:compile:~/.m2/.../appcompat-1.3.1.aar
# (maybe followed by " -- module ..."). Order = Maven's class path order, which we
# also use as resource priority (earlier = higher), after the app's own res.
RES_ARGS=()
LIB_PKGS=()
LIB_RTXT=()
NAAR=0
while read -r line; do
  line=${line%% -- *}; line=${line% (optional)}
  case "$line" in *.aar) ;; *) continue ;; esac
  # g:a:aar[:classifier]:v:scope:/abs/path
  path=${line##*:}; rest=${line%:*}; scope=${rest##*:}
  g=${line%%:*}; rest=${line#*:}; a=${rest%%:*}
  [ -f "$path" ] || { echo "ERROR: AAR not found: $path" >&2; exit 1; }
  dir=$AAR_DIR/${g}_${a}
  mkdir -p "$dir"
  unzip -q -o "$path" -d "$dir"
  if [ "$scope" = test ]; then dest=$TEST_CLASSES; else dest=$MAIN_CLASSES; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  NAAR=$((NAAR+1))
  [ "$scope" = test ] && continue   # test-only AARs: classes only
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2_to_aapt1 "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then
    cp -R "$dir/assets/." "$MERGED_ASSETS/"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # a library needs its R class at run time if its R.txt lists any symbol
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && [ "$pkg" != "$APP_PACKAGE" ]; then
    if [ -f "$JAVA_SRC/${pkg//.//}/R.java" ]; then
      echo "[android-resources] $pkg: R.java shipped in src/main/java, not generated"
    else
      LIB_PKGS+=("$pkg"); LIB_RTXT+=("$dir/R.txt")
    fi
  fi
done < "$DEPS_FILE"
echo "[android-resources] unpacked $NAAR AARs"

# app assets last so they win over library assets
[ -d "$APP_ASSETS" ] && cp -R "$APP_ASSETS/." "$MERGED_ASSETS/"

# ---- 3: pin ids of hand-written library R classes ---------------------------
# Every src/main/java/**/R.java outside the app package is a library R class that
# is compiled as is; its numeric ids must be the ones in resources.ap_. aapt 1
# honours <public type=".." name=".." id=".."/>, so turn the R.java into one.
# Not for attr: aapt 1 aborts ("First type is not attr!") unless attr is type
# 0x01, so attr ids of another type (e.g. 0x7f03....) can never be honoured.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  find "$JAVA_SRC" -name R.java 2>/dev/null | sort | while read -r rfile; do
    awk '
      /static final class [a-z]+/ { for (i=1;i<=NF;i++) if ($i=="class") { type=$(i+1); sub(/[^a-zA-Z_].*/,"",type) } next }
      type != "styleable" && type != "attr" && /static final int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/ {
        match($0, /int [A-Za-z0-9_]+/); name=substr($0, RSTART+4, RLENGTH-4)
        match($0, /0x[0-9a-fA-F]+/); id=substr($0, RSTART, RLENGTH)
        if (type=="style") gsub(/_/, ".", name)
        printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id
      }' "$rfile"
  done | sort -u
  echo '</resources>'
} > "$GEN_RES/values/public.xml"
NPUB=$(grep -c '<public ' "$GEN_RES/values/public.xml" || true)
echo "[android-resources] pinned $NPUB ids from hand-written R classes"

# aapt 1 resolves "@id/x" only if x is already known, so a forward reference
# (app:checkedButton="@id/child" before the child's android:id="@+id/child", as
# in material's layouts) fails. Declare every @+id of every res dir up front.
RES_DIRS=()
[ -d "$APP_RES" ] && RES_DIRS+=("$APP_RES")
for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do RES_DIRS+=("${RES_ARGS[$i]}"); done
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  if [ ${#RES_DIRS[@]} -gt 0 ]; then
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "${RES_DIRS[@]}" || true; } | sort -u \
      | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  fi
  echo '</resources>'
} > "$GEN_RES/values/ids.xml"

# ---- 4: aapt ------------------------------------------------------------------
# --max-res-version: res/*-v30 and newer directories are left out; the API 29
# framework-res.apk cannot resolve what they refer to (@android:color/system_*).
MAX_RES_VERSION=${AAPT_MAX_RES_VERSION:-29}
ARGS=(package -f -m --auto-add-overlay --no-version-vectors
      --max-res-version "$MAX_RES_VERSION"
      -M "$MANIFEST" -I "$FRAMEWORK_RES"
      -J "$GEN_R" -F "$APK" --output-text-symbols "$TARGET"
      -A "$MERGED_ASSETS")
# the barcode reader (package com.ixberia.barcode_reader) shares the app's table once its layout exists
[ -f "$APP_RES/layout/activity_barcode_reader.xml" ] && ARGS+=(--extra-packages com.ixberia.barcode_reader)
ARGS+=(-S "$GEN_RES")
[ -d "$APP_RES" ] && ARGS+=(-S "$APP_RES")
ARGS+=("${RES_ARGS[@]}")
printf '%q ' "$AAPT" "${ARGS[@]}" > "$TARGET/aapt-command.txt"; echo >> "$TARGET/aapt-command.txt"
"$AAPT" "${ARGS[@]}"

# R classes of the library packages (AAR classes.jar files contain none):
# each library's R.txt symbols with the ids of the app's table, non-final.
# Packages shipped as source (src/main/java/<pkg>/R.java) were skipped above.
declare -A DONE=()
for pkg in "${LIB_PKGS[@]}"; do
  [ -n "${DONE[$pkg]:-}" ] && continue
  DONE[$pkg]=1
  files=()
  for i in "${!LIB_PKGS[@]}"; do [ "${LIB_PKGS[$i]}" = "$pkg" ] && files+=("${LIB_RTXT[$i]}"); done
  out=$GEN_R/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f "$SCRIPT_DIR/gen-library-r.awk" "$TARGET/R.txt" "${files[@]}" > "$out"
done
echo "[android-resources] aapt ok: $APK; R for $APP_PACKAGE (aapt) + ${#DONE[@]} library packages (R.txt)"

# ---- 5: Robolectric's build-system properties ---------------------------------
cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_merged_assets=$MERGED_ASSETS
android_custom_package=$APP_PACKAGE
PROPS
