#!/usr/bin/env bash
# Rewrite pom.xml's one exclude list: the classes of src/main/java that don't compile yet.
# javac runs over every main source (src/main/java, stubs/main/java, aapt's R classes); files with errors
# are set aside and javac runs again, until the rest compiles. Needs `mvn -q generate-sources` first.
# usage: scripts/update-excludes.sh   (prints the files it leaves out)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/update-excludes; rm -rf "$T"; mkdir -p "$T"
CP=$(tr '\n' ':' < target/classpath.txt)target/classes
{ find src/main/java stubs/main/java target/generated-sources/aapt -name '*.java' 2>/dev/null || true; } | sort > "$T/sources"
: > "$T/excluded"
while :; do
  rm -rf "$T/out"; mkdir -p "$T/out"
  rc=0; javac -nowarn -Xmaxerrs 100000 -proc:none --release 17 -encoding UTF-8 -cp "$CP" -d "$T/out" @"$T/sources" > "$T/javac.log" 2>&1 || rc=$?
  bad=$(grep -aoE '^[^ :]+\.java:[0-9]+: error' "$T/javac.log" | cut -d: -f1 | sort -u || true)
  if [ -z "$bad" ]; then
    [ $rc -eq 0 ] || { echo "update-excludes: javac failed without naming a file:" >&2; tail -20 "$T/javac.log" >&2; exit 1; }
    break
  fi
  if grep -qv '^src/main/java/' <<<"$bad"; then
    echo "update-excludes: files outside src/main/java don't compile:" >&2; grep -v '^src/main/java/' <<<"$bad" >&2
    grep -A3 -F "$(grep -v '^src/main/java/' <<<"$bad" | head -1)" "$T/javac.log" | head -20 >&2; exit 1
  fi
  echo "$bad" >> "$T/excluded"
  grep -vxF -f <(echo "$bad") "$T/sources" > "$T/sources.next" || true; mv "$T/sources.next" "$T/sources"
done
sort "$T/excluded" | sed 's#^src/main/java/##' > "$T/excluded.sorted"
python3 - "$T/excluded.sorted" <<'PY'
import re, sys
ex = [l.strip() for l in open(sys.argv[1]) if l.strip()]
p = open('pom.xml').read()
body = ''.join('            <exclude>%s</exclude>\n' % e for e in ex)
p = re.sub(r'(<!-- The one exclude list:.*?-->\n\s*<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2), p, count=1, flags=re.S)
open('pom.xml', 'w').write(p)
PY
echo "update-excludes: $(wc -l < "$T/excluded.sorted") files left out of the build"
