#!/usr/bin/env bash
# Builds the app, then starts the stand-in server and the app (its Application, then the launcher activity from the
# manifest) under Robolectric, and takes the steps given as arguments, printing the texts on screen after each step and
# saving a PNG of it under target/start/. Steps: click:<id or text>  longclick:<id or text>  tap:<id>@<x>,<y>  type:<id>=<text>
# typemore:<id>=<text>  menu  up  back  wait:<ms>  grant  pick:<file>  pull  open:<uri>  push:<key>=<value>,...  alarms
# notification:<text>  network:off  network:on (README).
# START_GUIDE=true starts the guide flavour (the app is not social: GuideActivity).
#   ./start.sh type:access_code=1111 click:submit_button type:access_code=2468 click:submit_button wait:3000
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath
exec java --add-opens java.base/java.io=ALL-UNNAMED -Dstart.guide="${START_GUIDE:-false}" -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="${MAVEN_REPO:-$HOME/.m2/repository}" \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" com.brivivel.android.app.start.StartApp "$@"
