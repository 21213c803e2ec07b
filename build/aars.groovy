// Runs in generate-sources (gmavenplus): unpacks each aar, puts its classes.jar on the classpath, compiles the
// app's and the libraries' resources with Debian's aapt into R classes, and writes Robolectric's test config.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir
def gen = new File(target, "generated-sources/aapt")
def run = { List cmd ->
    def p = cmd.execute()
    def err = new StringBuffer()
    p.consumeProcessErrorStream(err)
    p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0]} failed: ${err}")
}

def resDirs = []
def packages = []
project.artifacts.findAll { it.type == "aar" }.each { a ->
    def dir = new File(target, "aars/${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        dir.mkdirs()
        run(["unzip", "-qo", a.file.path, "-d", dir.path])
        // aapt v1 cannot read some of the newer resource forms; these rewrites give it the older ones.
        if (new File(dir, "res").exists()) new File(dir, "res").eachFileRecurse { f ->
            if (!f.name.endsWith(".xml")) return
            def t = f.getText("UTF-8")
            if (f.parentFile.name.startsWith("values")) {
                t = t.replaceAll(/<id name="([^"]*)"\s*\/>/, '<item type="id" name="$1"/>')
                     .replaceAll(/<attr format="[^"]*" name="(android:[^"]*)"\s*\/>/, '<attr name="$1"/>')
                     .replace('<attr name="android:lStar"/>', '')
            } else {
                t = t.replace('"@id/', '"@+id/')
            }
            f.setText(t, "UTF-8")
        }
    }
    def jar = new File(dir, "classes.jar")
    a.file = jar.exists() ? jar : a.file
    def handler = new DefaultArtifactHandler("jar")
    handler.addedToClasspath = true
    a.artifactHandler = handler
    if (new File(dir, "res").exists()) {
        resDirs << new File(dir, "res").path
        packages << (new File(dir, "AndroidManifest.xml").text =~ /package="([^"]+)"/)[0][1]
    }
}
packages << "com.zalsalin.customer"

gen.deleteDir()
gen.mkdirs()
def manifest = new File(base, "src/main/AndroidManifest.xml")
def assets = new File(base, "src/main/assets")
def apk = new File(target, "resources.ap_")
def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest.path,
           "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", new File(base, "src/main/res").path]
resDirs.each { cmd += ["-S", it] }
if (assets.exists()) cmd += ["-A", assets.path]
cmd += ["-J", gen.path, "-F", apk.path, "--extra-packages", packages.join(":")]
run(cmd)
// The given src/main/java/com/nordevio/dianshi/R.java is the app's R; res/values/public.xml keeps aapt's ids equal to it.
new File(gen, "com/nordevio/dianshi/R.java").delete()
// core's ColorStateListInflaterCompat reads android:lStar, which this framework-res does not know.
gen.eachFileRecurse { f ->
    if (f.name != "R.java") return
    def t = f.text
    if (t.contains("int ColorStateListItem_lStar") && !t.contains("ColorStateListItem_android_lStar"))
        f.text = t.replaceFirst(/(public static (final )?int ColorStateListItem_lStar\s*=\s*\d+;)/,
                '$1 public static int ColorStateListItem_android_lStar=ColorStateListItem_lStar;')
}
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, "stubs").path)

def config = new File(target, "test-classes/com/android/tools/test_config.properties")
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${manifest.path}\n" +
        "android_merged_assets=${assets.path}\nandroid_custom_package=com.nordevio.dianshi\n"
