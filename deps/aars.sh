#!/bin/bash
# Unpacks each AAR that copy-dependencies put in target/aars: its classes.jar and libs/*.jar into
# target/classes (META-INF/*.kotlin_module kept, so Kotlin sees top-level functions), the rest into target/aar/<name>.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes aar
for aar in aars/*.aar; do
  out=aar/$(basename "$aar" .aar)
  rm -rf "$out"
  unzip -qo "$aar" -d "$out"
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
  done
done
