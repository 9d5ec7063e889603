#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml), after the AARs are unpacked:
#  1. links the files of the enabled parts into target/selected-src (build-support/parts);
#  2. puts each AAR's classes on the class path (target/classes, or target/test-aar-classes
#     for test-only AARs);
#  3. runs Debian's aapt over src/main/res and the AARs' res/: R.java for the app, for every
#     AAR's package and for every R package the project's code names (build-support/r-packages.txt),
#     and the resource APK that Robolectric loads, described in com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources (hard links: compiler messages name target/selected-src/X for src/main/java/X) ---
rm -rf "$T/selected-src"
mkdir -p "$T/selected-src"
( cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' ) |
  awk -v only="${IEL_PART:-}" -v files="$(ls build-support/parts/*.txt 2>/dev/null | tr '\n' ' ')" '
    BEGIN {
      while ((getline line < "build-support/parts.tsv") > 0) {
        n = split(line, f, "[ \t]+")
        for (i = 2; i <= n; i++) owner[f[i]] = f[1]
        part[f[1]] = 1
      }
      nf = split(files, list, " ")
      for (k = 1; k <= nf; k++) {
        file = list[k]; p = file; sub(/.*\//, "", p); sub(/\.txt$/, "", p)
        if (p in part) enabled[p] = 1
        while ((getline line < file) > 0) {
          sub(/#.*/, "", line)
          n = split(line, f, "[ \t]+")
          if (f[1] == "exclude") excluded[f[2]] = 1
          if (f[1] == "include") extra[f[2]] = 1
          if (f[1] == "defer") { deferred[f[2]] = 1; for (i = 3; i <= n; i++) if (f[i] != "") needs[f[2]] = needs[f[2]] " " f[i] }
        }
      }
    }
    {
      path = $0; dir = path; p = ""
      while (sub(/\/[^\/]*$/, "", dir)) if (dir in owner) { p = owner[dir]; break }
      ok = (p in enabled) && !(path in excluded) && path !~ /\.2\.(kt|java)$/
      all[path] = p
      if (ok && (path in deferred)) wait[path] = 1
      else if (ok || (path in extra)) { chosen[path] = 1; if (only == "" || p == only || !(p in enabled)) print path }
    }
    END {
      # A deferred file comes in once each file it names (a path with a slash) is selected, and
      # each part it names is enabled with every file of that part that it imports selected.
      # Deferred files that come in may let others in: repeat until nothing changes.
      for (path in wait) {
        while ((getline line < ("src/main/java/" path)) > 0) {
          if (line !~ /^import [A-Za-z0-9_.]+/) continue
          sub(/^import /, "", line); sub(/[ ;].*/, "", line); gsub(/\./, "/", line)
          imports[path] = imports[path] " " line
        }
        close("src/main/java/" path)
      }
      do {
        changed = 0
        for (path in wait) {
          n = split(needs[path], f, " "); ok = 1; delete named
          for (i = 1; i <= n; i++) if (f[i] != "") {
            if (f[i] ~ /\//) { if (!(f[i] in chosen)) ok = 0 }
            else if (!(f[i] in enabled)) ok = 0
            else named[f[i]] = 1
          }
          m = split(imports[path], im, " ")
          for (j = 1; ok && j <= m; j++) for (e = 1; e <= 2; e++) {
            dep = im[j] (e == 1 ? ".kt" : ".java")
            if ((dep in all) && (all[dep] in named) && !(dep in chosen)) ok = 0
          }
          if (ok) { chosen[path] = 1; delete wait[path]; changed = 1; if (only == "" || all[path] == only) print path }
        }
      } while (changed)
    }' > "$T/selected-files.txt"
while read -r f; do
  mkdir -p "$T/selected-src/$(dirname "$f")"
  ln "src/main/java/$f" "$T/selected-src/$f"
done < "$T/selected-files.txt"
echo "prepare: $(wc -l < "$T/selected-files.txt") source files selected"

# A helper working on one part may compile just that part (IEL_PART=name) against the classes of
# the other parts as built on main (IEL_PREBUILT=dir of main's target/classes).
if [ -n "${IEL_PART:-}" ] && [ -n "${IEL_PREBUILT:-}" ]; then
  mkdir -p "$T/classes/META-INF"
  own=$(awk -F'\t' -v p="$IEL_PART" '$1 == p { print $2 }' build-support/parts.tsv)
  while IFS=$'\t' read -r part folders; do
    [ "$part" = "$IEL_PART" ] && continue
    for f in $folders; do
      [ -d "$IEL_PREBUILT/$f" ] || continue
      excl=(--exclude='R.class' --exclude='R$*.class')
      for o in $own; do case "$o" in "$f"/*) excl+=(--exclude="./${o#"$f"/}");; esac; done
      mkdir -p "$T/classes/$f"
      (cd "$IEL_PREBUILT/$f" && tar cf - "${excl[@]}" .) | (cd "$T/classes/$f" && tar xf -)
    done
  done < build-support/parts.tsv
  cp "$IEL_PREBUILT"/META-INF/iel.kotlin_module "$T/classes/META-INF/iel-prebuilt.kotlin_module" 2>/dev/null || true
fi

# Debian's aapt is Android 10's: it knows <item type="id"> but not the shorter <id> tag, formats on
# android: attributes, percent dimens, nor any android: attribute newer than API 29. Those uses in
# a library's res/ are rewritten or dropped.
known_attrs=$T/framework-attrs.txt
[ -f "$known_attrs" ] || aapt dump resources "$FRAMEWORK" 2>/dev/null |
  sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$known_attrs"
sanitize() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # Nor ids used before their @+id, resources for API 30 and later, or <macro> (inlined here).
  find "$1/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  find "$1/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
  python3 - "$1/res" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()
for f in files if macros else []:
    t = open(f, encoding='utf-8').read()
    u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    for _ in range(3):
        u = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), u)
    if u != t:
        open(f, 'w', encoding='utf-8').write(u)
PY
  local unknown
  unknown=$(grep -rhoE 'android:[A-Za-z0-9_]+' "$1/res" | sed 's/android://' | sort -u | comm -23 - "$known_attrs" | paste -sd"|" || true)
  [ -n "$unknown" ] || return 0
  find "$1/res" -name '*.xml' -exec sed -i -E \
    -e "s#<attr name=\"android:($unknown)\"[^>]*/>##g" \
    -e "s#<item name=\"android:($unknown)\"[^>]*>[^<]*</item>##g" \
    -e "s#[[:space:]]android:($unknown)=\"[^\"]*\"##g" {} +
}

# 2. AAR classes ---------------------------------------------------------------------------
# Each AAR (copied to target/aars, test-only ones to target/test-aars) is opened once into
# target/aar/NAME: its classes go on the class path, its res/ and manifest to aapt.
stamp=$(cksum < build-support/prepare.sh)
[ "$(cat "$T/aar/.stamp" 2>/dev/null)" = "$stamp" ] || rm -rf "$T/aar"
mkdir -p "$T/classes" "$T/test-aar-classes" "$T/aar"
echo "$stamp" > "$T/aar/.stamp"
for a in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  [ -f "$a" ] || continue
  name=$(basename "$a" .aar)
  dest="$T/classes"
  case "$a" in "$T"/test-aars/*) [ -f "$T/aars/$name.aar" ] && continue; dest="$T/test-aar-classes";; esac
  d="$T/aar/$name"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' -d "$dest" 2>/dev/null || true; }
    done
    sanitize "$d"
  fi
done

# 3. Resources -----------------------------------------------------------------------------
res_args=(-S src/main/res)
packages=$(grep -v '^#' build-support/r-packages.txt | tr '\n' ':')
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)/"
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && res_args+=(-S "${d}res")
  if [ -f "${d}AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages$pkg:"
  fi
done
# The AARs' assets (the phone-number library's country data) go into the resource APK too.
rm -rf "$T/aar-assets"; mkdir -p "$T/aar-assets/assets"
for a in "$T"/aars/*.aar; do unzip -qo "$a" 'assets/*' -d "$T/aar-assets" 2>/dev/null || true; done
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -A "$T/aar-assets/assets" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# One full R, for the app's package; every other R package (the AARs' and those the code names)
# gets an R whose nested classes extend the app's, so R.string.x resolves to the same constant
# in both source and bytecode without 200 copies of every id.
app_r="$T/generated-sources/r/life/league/iel/R.java"
# The AARs' styleables that name android: attributes newer than this aapt's framework lost them in
# sanitize; put each back into the app R's array (ids sorted, later indices shifted) with its id
# from the android-all jar that Robolectric runs, so code that reads R.styleable.X_android_Y finds it.
late=$T/late-styleable-attrs.txt
python3 - "$known_attrs" "$T"/aars/*.aar > "$late" <<'PY'
import re, sys, zipfile
known = set(open(sys.argv[1]).read().split())
pairs = set()
for a in sys.argv[2:]:
    z = zipfile.ZipFile(a)
    for n in z.namelist():
        if n.startswith('res/values') and n.endswith('.xml'):
            t = z.read(n).decode('utf-8', 'replace')
            for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', t, re.S):
                pairs.update((m.group(1), x) for x in re.findall(r'<attr[^>]*name="android:(\w+)"', m.group(2)) if x not in known)
for s, x in sorted(pairs): print(s, x)
PY
if [ -s "$late" ]; then
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' > "$T/android-attr-ids.txt"
  python3 - "$late" "$app_r" "$T/android-attr-ids.txt" <<'PY'
import re, sys
ids = dict(re.findall(r'public static final int (\w+) = (-?\d+);', open(sys.argv[3]).read()))
path = sys.argv[2]
r = open(path).read()
for line in open(sys.argv[1]):
    s, x = line.split()
    m = re.search(r'public static final int\[\] ' + s + r' = \{([^}]*)\};', r)
    if not m or x not in ids: continue
    old = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', m.group(1))]
    new = sorted(old + [int(ids[x])])
    end = r.find('public static final int[]', m.end())
    end = len(r) if end < 0 else end
    body = re.sub(r'(public static final int ' + s + r'_\w+ = )(\d+);',
                  lambda f: f.group(1) + str(new.index(old[int(f.group(2))])) + ';', r[m.end():end])
    body = f'\n        public static final int {s}_android_{x} = {new.index(int(ids[x]))};' + body
    arr = 'public static final int[] %s = {\n            %s\n        };' % (s, ', '.join('0x%08x' % v for v in new))
    r = r[:m.start()] + arr + body + r[end:]
open(path, 'w').write(r)
PY
fi
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$app_r"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$app_r")
for pkg in $(echo "${packages%:}" | tr ':' '\n' | sort -u); do
  [ "$pkg" = life.league.iel ] && continue
  dir="$T/generated-sources/r/${pkg//.//}"
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends life.league.iel.R.$t {}"; done
    echo "}"
  } > "$dir/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=life.league.iel
EOF
echo "prepare: R for $(find "$T/generated-sources/r" -name R.java | wc -l) packages"
