#!/usr/bin/env bash
# Builds the one source root of the app's own code: <build dir>/in-src mirrors src/main/java, holding a link
# for each folder (or single file) of the "in" list (and of the trial folders), at its package path, so that Kotlin finds the
# Java classes by their package. Usage: in-src.sh <build dir> "<folders, relative to src/main/java>" [trial folders...]
set -euo pipefail
out=$1/in-src
shift
root=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$out" && mkdir -p "$out"
for p in $*; do
  p=${p#"$root"/}; p=${p#src/main/java/}; p=${p%/}
  [ -e "$root/src/main/java/$p" ] || continue
  mkdir -p "$out/$(dirname "$p")"
  ln -sfn "$root/src/main/java/$p" "$out/$p"
done
