// Runs in generate-sources (gmavenplus): unpacks each aar, puts its classes.jar on the classpath, compiles the
// app's and the libraries' resources with Debian's aapt2 into R classes, and writes Robolectric's test config.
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
    }
    if (new File(dir, "res").exists() && !new File(dir, "res.zip").exists()) {
        // android:lStar (API 31) is unknown to Debian's framework-res; core's styleable loses it (see below).
        def values = new File(dir, "res/values/values.xml")
        if (values.exists()) values.setText(values.getText("UTF-8").replace('<attr name="android:lStar"/>', ''), "UTF-8")
        run(["aapt2", "compile", "--dir", new File(dir, "res").path, "-o", new File(dir, "res.zip").path])
    }
    def jar = new File(dir, "classes.jar")
    a.file = jar.exists() ? jar : a.file
    def handler = new DefaultArtifactHandler("jar")
    handler.addedToClasspath = true
    a.artifactHandler = handler
    if (new File(dir, "res.zip").exists()) {
        resDirs << new File(dir, "res.zip").path
        packages << (new File(dir, "AndroidManifest.xml").text =~ /package="([^"]+)"/)[0][1]
    }
}
packages << "com.zalsalin.customer"

gen.deleteDir()
gen.mkdirs()
def manifest = new File(base, "src/main/AndroidManifest.xml")
def assets = new File(base, "src/main/assets")
def apk = new File(target, "resources.ap_")
def appRes = new File(target, "app-res.zip")
run(["aapt2", "compile", "--dir", new File(base, "src/main/res").path, "-o", appRes.path])
def cmd = ["aapt2", "link", "-o", apk.path, "-I", "/usr/share/android-framework-res/framework-res.apk",
           "--manifest", manifest.path, "--auto-add-overlay", "--non-final-ids", "--java", gen.path,
           "--extra-packages", packages.join(":")]
// Later -R files override earlier ones: the app's res/ comes last, so its exo_player_control_view wins.
resDirs.each { cmd += ["-R", it] }
cmd += ["-R", appRes.path]
if (assets.exists()) cmd += ["-A", assets.path]
run(cmd)
// The checked-in src/main/java/com/nordevio/dianshi/R.java is the app's R; res/values/public.xml keeps aapt's ids equal to it.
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
