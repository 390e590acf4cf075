#!/bin/bash
# Development aid, not part of the build: lists every Kotlin error of the sources as if the pom's build.excluded
# lines containing any of the given words were gone, without kapt (which stops at the first unresolved supertype).
# Run `mvn -B -q test-compile` once before (it fills target/classes with the AAR classes and generates R).
# usage: src/build/kotlin-check.sh WORD...   e.g. src/build/kotlin-check.sh com/bratera/chat   -> target/kc/errors.txt
set -euo pipefail
cd "$(dirname "$0")/../.."
K=target/kc; mkdir -p $K
EXCL=$(python3 - "$@" <<'PY'
import re, sys
m = re.search(r'<build.excluded>(.*?)</build.excluded>', open('pom.xml').read(), re.S)
print(' '.join(x for x in m.group(1).split() if not x.startswith('<') and not any(w in x for w in sys.argv[1:])))
PY
)
python3 src/build/stage_sources.py src/main/java $K/src "$EXCL" > /dev/null
[ -s $K/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=$K/cp.txt > /dev/null
M=~/.m2/repository/org/jetbrains/kotlin; V=2.2.21
CP=$(ls $M/kotlin-compiler-embeddable/$V/*.jar $M/kotlin-stdlib/$V/kotlin-stdlib-$V.jar $M/kotlin-script-runtime/$V/*.jar \
  $M/kotlin-daemon-embeddable/$V/*.jar ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar \
  ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar $M/kotlin-reflect/1.6.10/*.jar | paste -sd:)
PL=$(ls $M/kotlin-compose-compiler-plugin-embeddable/$V/*.jar $M/kotlin-parcelize-compiler/$V/*.jar \
  $M/kotlin-serialization-compiler-plugin-embeddable/$V/*.jar | paste -sd,)
rm -rf $K/out
java -Xmx5g -Xss8m -cp "$CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:warn -Xskip-metadata-version-check -Xplugin="$PL" \
  -cp "target/classes:$(cat $K/cp.txt)" -d $K/out $K/src target/generated-sources/r 2>&1 | grep -E 'error:' > $K/errors.txt || true
echo "$(wc -l < $K/errors.txt) Kotlin errors in $K/errors.txt"
