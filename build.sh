set -e
M=~/.m2/repository
mvn -q dependency:resolve
mkdir -p target/test-classes
unzip -qo $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
# keep the ids that R.java holds
awk '$4=="class"{t=$5} $4=="int"{n=$5; if(t=="style")gsub("_",".",n); print "com.solriren.bills:" t "/" n " = " $7}' src/main/java/com/solriren/bills/R.java | tr -d ';' > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
mvn test
