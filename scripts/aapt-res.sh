#!/usr/bin/env bash
# Link app + AAR resources with aapt v1 (Debian's aapt) against the API-29 framework-res.apk.
#  - writes target/resources.ap_ (for Robolectric), R.java for every AAR package under
#    target/generated-sources/aapt, and com/android/tools/test_config.properties for Robolectric
#  - drops the generated R.java of the app package (the given ones in src/ are used) after
#    checking that every resource of the given R.java files that exists got exactly that id from aapt.
# usage: aapt-res.sh <project basedir> <build dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2
AARS=$OUT/aars
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/aapt
TCFG=$OUT/generated-test-resources/aapt/com/android/tools
MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
APK=$OUT/resources.ap_
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
# the first commit's R classes (app, library and module packages) are slices of one id table: pin them all
mapfile -t GIVEN_R < <(find "$BASE/src/main/java" -name R.java | sort)
APP_R=$OUT/aapt-given-R.java
mkdir -p "$OUT"; cat "${GIVEN_R[@]}" > "$APP_R"
# applicationId (like AGP's): if set and different from the manifest package, write a "merged" manifest with
# package=applicationId and relative class names made absolute; R classes stay in the manifest package.
APP_ID=${3:-}
if [ -n "$APP_ID" ] && [ "$APP_ID" != "$APP_PKG" ]; then
  mkdir -p "$OUT/merged-manifest"
  sed -E -e "s#package=\"$APP_PKG\"#package=\"$APP_ID\"#" \
         -e "s#(android:name=\")\.#\1$APP_PKG.#g" "$MANIFEST" > "$OUT/merged-manifest/AndroidManifest.xml"
  MANIFEST=$OUT/merged-manifest/AndroidManifest.xml
fi

# --- 1. explode AARs (copied by maven-dependency-plugin) and their classes ---------------------------
unz() { # unz <zip> <destdir> [entries...]
  local z=$1 d=$2; shift 2; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -qo "$z" "$@" -d "$d" 2>/dev/null || [ $? -eq 11 ]   # 11 = no matching entries
  else (cd "$d" && jar xf "$z" "$@"); fi
}
sanitize_res() { # rewrite AAPT2-only syntax in an AAR's res/ so aapt v1 accepts it
  local r=$1; [ -d "$r" ] || return 0
  find "$r" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//'
  # aapt v1 does not see ids declared later in a file: turn @id/ references into @+id/
  find "$r" -type f -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
explode() { # explode <aar-files dir> <classes dest> [skip-dir]
  local src=$1 cls=$2 skip=${3:-}
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    [ -n "$skip" ] && [ -f "$skip/$n.aar" ] && continue
    d=$AARS/$n
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; unz "$f" "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$cls" -x 'META-INF/*'; done
      sanitize_res "$d/res"
      touch "$d/.done"
    fi
  done
}
mkdir -p "$AARS" "$OUT/classes" "$OUT/test-classes"
explode "$OUT/aar-files" "$OUT/classes"
explode "$OUT/aar-files-test" "$OUT/test-classes" "$OUT/aar-files"

# --- 2. aapt ---------------------------------------------------------------------------------------
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

resargs=(-S "$APPRES"); resdirs=("$APPRES"); pkgs=(); pkgdirs=()
for f in "$OUT"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); resdirs+=("$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && { pkgs+=("$p"); pkgdirs+=("$p|$d"); }
  fi
done
mapfile -t pkgs < <(printf '%s\n' "${pkgs[@]}" | sort -u)
assetargs=(); [ -d "$ASSETS" ] && assetargs=(-A "$ASSETS")

rm -rf "$GEN" "$OUT/aapt-symbols" "$OUT/aapt-pass1" "$OUT/aapt-pins"; mkdir -p "$GEN" "$OUT/aapt-symbols" "$OUT/aapt-pass1" "$TCFG"
AAPT_COMMON=(--auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 -M "$MANIFEST" -I "$FW" --custom-package "$APP_PKG")
pinargs=()
if [ -f "$APP_R" ]; then
  # pass 1 (no pins): learn which resources/types exist; then pin R.java's ids (+ one id per library-only type)
  aapt package -m "${AAPT_COMMON[@]}" "${resargs[@]}" -J "$OUT/aapt-pass1" --output-text-symbols "$OUT/aapt-pass1"
  bash "$BASE/scripts/r2public.sh" "$APP_R" "$OUT/aapt-pass1/R.txt" "$OUT/aapt-pins" "${resdirs[@]}"
  pinargs=(-S "$OUT/aapt-pins")
fi
printf '%q ' aapt package -f -m "${AAPT_COMMON[@]}" "${pinargs[@]}" "${resargs[@]}" "${assetargs[@]}" \
  -J "$GEN" --output-text-symbols "$OUT/aapt-symbols" -F "$APK" > "$OUT/aapt-command.txt"
aapt package -f -m "${AAPT_COMMON[@]}" "${pinargs[@]}" "${resargs[@]}" "${assetargs[@]}" \
  -J "$GEN" --output-text-symbols "$OUT/aapt-symbols" -F "$APK"

# R.java per library package, restricted to the symbols its AAR's R.txt names (aapt's own --extra-packages
# would write every symbol into every package: ~80 MB of source for this set)
for p in "${pkgs[@]}"; do
  rtxts=(); for d in "${pkgdirs[@]}"; do [ "${d%%|*}" = "$p" ] && [ -s "${d#*|}/R.txt" ] && rtxts+=("${d#*|}/R.txt"); done
  if [ ${#rtxts[@]} -gt 0 ]; then bash "$BASE/scripts/gen-r.sh" "$OUT/aapt-symbols/R.txt" "$p" "$GEN" "${rtxts[@]}"; fi
done

# The app package keeps its hand-written R.java: verify it against aapt's ids, then drop the generated one.
GEN_APP_R=$GEN/${APP_PKG//.//}/R.java
if [ -f "$APP_R" ]; then
  extract() { awk 'function hex(s,  i,n,c) { n=0; s=tolower(substr(s,3)); for (i=1;i<=length(s);i++) { c=index("0123456789abcdef",substr(s,i,1))-1; n=n*16+c }; return n }
                   /static final class [a-z]+/ { for (i=1;i<=NF;i++) if ($i=="class") t=$(i+1) }
                   /public static final int [A-Za-z0-9_]+ *= *-?(0x)?[0-9a-fA-F]+;/ { l=$0; sub(/.*final int /,"",l); split(l,kv,/[ =;]+/);
                     v=kv[2]; if (v ~ /^0x/) v=hex(v); print t "." kv[1] "=" v+0 }' "$1"; }
  extract "$APP_R" | sort > "$OUT/aapt-symbols/handwritten.ids"
  extract "$GEN_APP_R" | sort > "$OUT/aapt-symbols/generated.ids"
  # a name of the given R classes that a res folder defines must have exactly the given id
  differ=$(awk -F= 'NR==FNR { gen[$1]=$2; next } ($1 in gen) && gen[$1]!=$2 { print $1 ": given " $2 ", aapt " gen[$1] }' \
    "$OUT/aapt-symbols/generated.ids" "$OUT/aapt-symbols/handwritten.ids")
  if [ -n "$differ" ]; then
    echo "aapt-res.sh: ids that aapt did not assign as the given R.java files do:" >&2; echo "$differ" | head -50 >&2; exit 1
  fi
  echo "aapt-res.sh: $(comm -23 "$OUT/aapt-symbols/handwritten.ids" "$OUT/aapt-symbols/generated.ids" | wc -l) names of the given R.java files have no resource yet"
  rm -f "$GEN_APP_R"
fi

# classpath.txt: every jar javac needs (android-all, plain jars, each AAR's classes.jar and libs/*.jar)
if [ -f "$OUT/maven-compile-classpath.txt" ]; then
  { tr ':' '\n' < "$OUT/maven-compile-classpath.txt" | grep -v '\.aar$' | grep .
    for f in "$OUT"/aar-files/*.aar; do d=$AARS/$(basename "$f" .aar); ls "$d"/classes.jar "$d"/libs/*.jar 2>/dev/null || true; done
  } > "$OUT/classpath.txt"
fi

cat > "$TCFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
PROPS
echo "aapt-res.sh: linked $(( ${#resargs[@]} / 2 )) res dirs, R for ${#pkgs[@]} library packages"
