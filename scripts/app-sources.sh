#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Lays out target/app-src, the tree that
# javac and kotlinc compile: every file under src/main/java and stubs/java but those that
# not-built.txt lists (one path a line, then a tab or spaces and the reason; '#' starts a comment).
# Hard links, so an error message's path names the same file as src/main/java. NOT_BUILT=FILE reads
# another list instead: NOT_BUILT=/dev/null compiles every file, to show each file's own errors.
set -euo pipefail
base=$1
out=$2/app-src
rm -rf "$out"
mkdir -p "$out"
cp -al "$base/src/main/java/." "$out/"
[ -d "$base/stubs/java" ] && cp -al "$base/stubs/java/." "$out/"
n=0
while read -r path _; do
  case "$path" in ''|'#'*) continue ;; esac
  rm -f "$out/${path#src/main/java/}"
  n=$((n + 1))
done < "${NOT_BUILT:-$base/not-built.txt}"
echo "app-sources.sh: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) source files, $n left out (not-built.txt)"
