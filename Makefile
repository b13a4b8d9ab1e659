SHELL = bash
R = src/main/java/com/fenrivia/DASHFastMiner/R.java
norm = perl -0pe 's{/\*.*?\*/}{}gs; s/[\s;]//g'

# Build out/app.ap_ and aapt's out/R.java, then compile R.java into out/.
all:
	mkdir -p out
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F out/app.ap_ -J out
	javac -d out $(R)

# Check that aapt's R equals ours, the app's label and icon, and the meta-data's value.
test: all
	diff <($(norm) $(R)) <($(norm) out/R.java)
	aapt dump badging out/app.ap_ | grep -F "application: label='Miner' icon='res/drawable/app_icon.png'"
	aapt dump xmltree out/app.ap_ AndroidManifest.xml | grep -F '=@0x7f030000'
