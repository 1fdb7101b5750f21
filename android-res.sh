#!/bin/sh
# Android resources for a Maven-only build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# wrote target/aar-main.txt and target/aar-all.txt (':'-separated AAR paths, Maven's order).
#  1. unzips every AAR to target/aar/NNN-name/ and makes its res/ readable by aapt1
#  2. unzips classes.jar (+ libs/*.jar) of main AARs into target/classes, of test-only AARs into target/test-classes;
#     AARs built against the old support library are first rewritten to AndroidX by the served jetifier (tools/Jetify.java)
#  3. aapt package: app res first, then the AARs' res (first -S wins) -> target/resources.ap_,
#     the app's R.java in APP_PACKAGE (the code namespace; the manifest's package is the application id)
#     and target/R.txt (all symbols with their final ids)
#  4. R.java for every library package from that library's own R.txt, ids taken from target/R.txt
#     (R_MODE=aapt instead uses aapt --extra-packages: every R then holds every symbol, ~40x more code)
#  5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -eu
: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-/usr/bin/aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES=${RES:-$BASEDIR/src/main/res}
ASSETS=${ASSETS:-$BASEDIR/src/main/assets}

STAMP=$TARGET/android-res.stamp
if [ -f "$STAMP" ] && [ -z "$(find "$BASEDIR/pom.xml" "$0" "$BASEDIR/tools" "$TARGET/aar-main.txt" "$TARGET/aar-all.txt" "$MANIFEST" \
      "$RES" $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -newer "$STAMP" 2>/dev/null | head -n 1)" ] \
   && [ -f "$TARGET/resources.ap_" ] && [ -d "$TARGET/classes" ]; then
  echo "android-res: up to date"
  exit 0
fi

AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
RTXT_DIR=$TARGET/r-txt
rm -rf "$AAR_DIR" "$GEN" "$RTXT_DIR" "$STAMP" "$TARGET/r-missing.txt"
mkdir -p "$AAR_DIR" "$GEN" "$RTXT_DIR" "$CFG" "$TARGET/classes" "$TARGET/test-classes"

unzip_to() { # zip dir
  z=$1; d=$2
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$z" -d "$d"
  else mkdir -p "$d"; (cd "$d" && jar xf "$z"); fi
}

MAIN=$(tr ':' '\n' < "$TARGET/aar-main.txt" | sed '/^$/d')
ALL=$(tr ':' '\n' < "$TARGET/aar-all.txt" | sed '/^$/d')

RES_ARGS=""; ASSET_ARGS=""; PKGS=""
[ -d "$ASSETS" ] && ASSET_ARGS="-A $ASSETS"
# AARs built against the old support library (AGP's Jetifier would rewrite them): jetify whole AARs first
JET_DIR=$TARGET/jetified
rm -rf "$JET_DIR"; mkdir -p "$JET_DIR"
JET_ARGS=""
for aar in $ALL; do
  rm -f "$JET_DIR/probe.jar"
  unzip -p "$aar" classes.jar > "$JET_DIR/probe.jar" 2>/dev/null || true
  # AndroidX AARs define a few android.support classes themselves: only libraries without androidx classes
  if [ -s "$JET_DIR/probe.jar" ] && ! unzip -l "$JET_DIR/probe.jar" | grep -q ' androidx/' \
     && unzip -p "$JET_DIR/probe.jar" 2>/dev/null | grep -qa 'android/support/'; then
    JET_ARGS="$JET_ARGS $aar $JET_DIR/$(basename "$aar")"
  fi
done
rm -f "$JET_DIR/probe.jar"
if [ -n "$JET_ARGS" ]; then
  # shellcheck disable=SC2086
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$TARGET/jetifier/*" "$BASEDIR/tools/Jetify.java" $JET_ARGS
fi

n=0
for aar in $ALL; do
  n=$((n + 1))
  src=$aar
  [ -f "$JET_DIR/$(basename "$aar")" ] && src=$JET_DIR/$(basename "$aar")
  dir=$AAR_DIR/$(printf %03d $n)-$(basename "$aar" .aar)
  unzip_to "$src" "$dir"
  if echo "$MAIN" | grep -qxF "$aar"; then dest=$TARGET/classes; else dest=$TARGET/test-classes; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip_to "$jar" "$dir/classes"; fi
  done
  rm -f "$dir/classes/META-INF/MANIFEST.MF" "$dir/classes/module-info.class"
  echo "$dest" > "$dir/dest"
  [ "$dest" = "$TARGET/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 (Android 10) fixes for AAR res written for aapt2:
    #  <id name=x/> -> <item type=id>; no format= on android: attrs re-declared in a styleable;
    #  forward references @id/x -> @+id/x
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    RES_ARGS="$RES_ARGS -S $dir/res"
  fi
  [ -d "$dir/assets" ] && ASSET_ARGS="$ASSET_ARGS -A $dir/assets"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then
    case ":$PKGS:" in *":$pkg:"*) ;; *) PKGS="$PKGS:$pkg" ;; esac
    if [ -f "$dir/R.txt" ]; then cat "$dir/R.txt" >> "$RTXT_DIR/$pkg"; else : >> "$RTXT_DIR/$pkg"; fi
  fi
done
PKGS=${PKGS#:}

for dir in "$AAR_DIR"/*/; do
  if [ -d "$dir/classes" ]; then cp -R "$dir/classes/." "$(cat "$dir/dest")/"; fi
done

# shellcheck disable=SC2086
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  -S "$RES" $RES_ARGS $ASSET_ARGS \
  -J "$GEN" --custom-package "$APP_PACKAGE" $( [ "${R_MODE:-rtxt}" = aapt ] && [ -n "$PKGS" ] && echo "--extra-packages $PKGS" ) \
  --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"

# library R classes: the symbols of the library's R.txt, with the final values from target/R.txt
if [ "${R_MODE:-rtxt}" != aapt ]; then
  for f in "$RTXT_DIR"/*; do
    [ -f "$f" ] || continue
    pkg=$(basename "$f")
    out=$GEN/$(echo "$pkg" | tr . /)/R.java
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
      function value(line) { sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); return line }
      NR == FNR { final[$2 " " $3] = value($0); next }
      NF >= 4 && !(($2 " " $3) in seen) {
        seen[$2 " " $3] = 1
        if (!($2 in body)) { types[++nt] = $2; body[$2] = "" }
        v = (($2 " " $3) in final) ? final[$2 " " $3] : ($1 == "int[]" ? "{ }" : "0")
        if (!(($2 " " $3) in final)) missing++
        body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n"
      }
      END {
        printf "/* generated by android-res.sh from R.txt */\npackage %s;\n\npublic final class R {\n", pkg
        for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
        print "}"
        if (missing) printf " %s(%d)", pkg, missing >> "/dev/stderr"
      }' "$TARGET/R.txt" "$f" > "$out" 2>> "$TARGET/r-missing.txt"
  done
  if [ -s "$TARGET/r-missing.txt" ]; then
    echo "android-res: R.txt symbols that no merged resource defines (set to 0; from newer/older deps):$(cat "$TARGET/r-missing.txt")"
  fi
fi

cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_merged_assets=$ASSETS
android_custom_package=$APP_PACKAGE
EOF
touch "$STAMP"
echo "android-res: $n AARs, R for $APP_PACKAGE + $(echo "$PKGS" | tr ':' '\n' | grep -c .) library packages"
