#!/usr/bin/env bash
# After kapt: where the tree already holds a class that arouter-compiler also generates (the
# X$$ARouter$$Autowired injectors), the tree's own file is the one built; the generated copy is dropped.
# Usage: kapt-filter.sh <build dir>
set -euo pipefail
gen=$1/generated-sources/kapt/compile
root=$(cd "$(dirname "$0")/.." && pwd)
[ -d "$gen" ] || exit 0
declared=$(grep -rhoE 'class `?[A-Za-z0-9_]+\$\$ARouter\$\$Autowired' "$root/src/main/java" | sed 's/^class `\?//' | sort -u)
find "$gen" -name '*$$ARouter$$Autowired.java' | while read -r f; do
  name=$(basename "$f" .java)
  if grep -qxF "$name" <<<"$declared"; then rm -f "$f"; fi
done
