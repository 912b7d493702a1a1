# Builds, links the resources under R's ids, runs the tests.
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/ class /{t=$5}/ int /{sub(";","",$6);print "ru.ixtania.mobile.parmi:"t"/"$4" = "$6}' $(find src -name R.java) >target/ids
aapt2 compile --dir src/main/res -o target/r.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/r.zip
cd target/test-classes
jar xf $m/androidx/test/monitor/*/*.aar classes.jar
jar xf classes.jar
cd -
mvn test
