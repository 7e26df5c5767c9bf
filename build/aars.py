#!/usr/bin/env python3
"""Build-time tool for the Android libraries (AARs), run by Maven (see README, "Build").

  aars.py unpack   .aars/files/*.aar -> .aars/classes.jar (all their classes, android.support names
                   that arouter-api and refresh-layout-kernel still use renamed to androidx, as Jetifier does in an Android build)
                   and .aars/res/<n>/ (each library's resources, mended for Debian's aapt v1, which
                   knows only the API 29 framework and not aapt2's syntax), .aars/libs.txt
  aars.py aapt MANIFEST RES R_DIR AP_FILE
                   aapt makes R.java for the app and for every library package, and the resource apk
"""
import glob, hashlib, os, re, shutil, struct, subprocess, sys, xml.etree.ElementTree as ET, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
AARS = os.path.join(ROOT, '.aars')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'

# android.support names that arouter-api 1.5.2 and refresh-layout-kernel 2.1.0 still reference
SUPPORT = [(b'android/support/annotation/', b'androidx/annotation/'),
           (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
           (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
           (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
           (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
           (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
           (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
           (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
           (b'android/support/v4/view/', b'androidx/core/view/'),
           (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
           (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]


def rename_support(data):
    """Rewrites the class file's constant-pool strings that name android.support classes."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def manifest_package(aar):
    with zipfile.ZipFile(aar) as z:
        return ET.fromstring(z.read('AndroidManifest.xml')).get('package')


def pom_deps(name):
    """AAR file names (as dependency:copy writes them) that this AAR's POM depends on."""
    group, artifact, version = split_name(name)
    pom = os.path.expanduser(f'~/.m2/repository/{group.replace(".", "/")}/{artifact}/{version}/{artifact}-{version}.pom')
    if not os.path.exists(pom):
        return set()
    text = open(pom, encoding='utf-8').read()
    return {g + '.' + a for g, a in re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', text)}


def split_name(name):
    base = name[:-4]
    for line in open(os.path.join(ROOT, 'aars.pom.xml'), encoding='utf-8'):
        m = re.search(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>', line)
        if m and base == f'{m[1]}.{m[2]}-{m[3]}':
            return m[1], m[2], m[3]
    raise SystemExit('not in aars.pom.xml: ' + name)


def ordered(names):
    """Dependents before their dependencies (aapt gives the first -S folder precedence)."""
    keys = {n: '.'.join(split_name(n)[:2]) for n in names}
    deps = {n: {m for m in names if keys[m] in pom_deps(n)} for n in names}
    done, order = set(), []

    def visit(n):
        if n in done:
            return
        done.add(n)
        for d in sorted(deps[n]):
            visit(d)
        order.append(n)
    for n in sorted(names):
        visit(n)
    return list(reversed(order))


def mend_values(text, macros):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id name=("[^"]*")>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]*")', r'<attr \1', text)
    text = re.sub(r'<dimen name=("[^"]*")>([-0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
    for name, value in macros.items():
        text = text.replace(f'"@macro/{name}"', f'"{value}"').replace(f'>@macro/{name}<', f'>{value}<')
    return text


def unpack():
    files = sorted(glob.glob(os.path.join(AARS, 'files', '*.aar')))
    stamp = os.path.join(AARS, 'libs.txt')
    # .aars may be shared by several checkouts: the tool's content, not its file time, says whether
    # the unpacked output is current
    tool = hashlib.md5(open(__file__, 'rb').read()).hexdigest()
    tool_stamp = os.path.join(AARS, 'tool.md5')
    if (os.path.exists(stamp) and os.path.getmtime(stamp) > max(os.path.getmtime(f) for f in files)
            and os.path.exists(tool_stamp) and open(tool_stamp).read() == tool):
        return
    shutil.rmtree(os.path.join(AARS, 'res'), ignore_errors=True)
    seen = set()
    with zipfile.ZipFile(os.path.join(AARS, 'classes.jar.tmp'), 'w', zipfile.ZIP_DEFLATED) as out:
        for f in files:
            with zipfile.ZipFile(f) as z:
                inner = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
                for n in inner:
                    with zipfile.ZipFile(z.open(n)) as jar:
                        for e in jar.namelist():
                            if e in seen or e.endswith('/') or e.startswith('META-INF/') and not (e.startswith('META-INF/services/') or e.endswith('.kotlin_module')):
                                continue
                            seen.add(e)
                            data = jar.read(e)
                            out.writestr(e, rename_support(data) if e.endswith('.class') else data)
    os.replace(os.path.join(AARS, 'classes.jar.tmp'), os.path.join(AARS, 'classes.jar'))
    macros = {}
    for f in files:
        with zipfile.ZipFile(f) as z:
            for n in z.namelist():
                if n.startswith('res/values') and n.endswith('.xml'):
                    for name, value in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                        macros[name] = value
    lines = []
    for i, f in enumerate(ordered([os.path.basename(f) for f in files])):
        path = os.path.join(AARS, 'files', f)
        with zipfile.ZipFile(path) as z:
            has_r = 'R.txt' in z.namelist() and z.read('R.txt').strip() != b''
            res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            target = os.path.join(AARS, 'res', f'{i:03d}')
            for n in res:
                folder = n.split('/')[1]
                if re.search(r'-v(\d+)', folder) and int(re.search(r'-v(\d+)', folder)[1]) > 29:
                    continue
                data = z.read(n)
                if n.endswith('.xml'):
                    text = data.decode('utf-8')
                    if folder.startswith('values'):
                        text = mend_values(text, macros)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                        for name, value in macros.items():
                            text = text.replace(f'"@macro/{name}"', f'"{value}"')
                    data = text.encode('utf-8')
                os.makedirs(os.path.dirname(os.path.join(target, n[4:])), exist_ok=True)
                open(os.path.join(target, n[4:]), 'wb').write(data)
        lines.append(f'{i:03d} {manifest_package(path)} {int(has_r)} {f}\n')
    open(stamp, 'w').writelines(lines)
    open(tool_stamp, 'w').write(tool)


def aapt(manifest, res, r_dir, ap_file):
    """Runs aapt for the app; each library package gets an R with its own symbols (from its R.txt)
    at the app's ids, and the app's own module packages (APP_PACKAGES) a copy of the app's R."""
    libs = [l.split() for l in open(os.path.join(AARS, 'libs.txt'))]
    os.makedirs(r_dir, exist_ok=True)
    symbols = os.path.join(os.path.dirname(ap_file), 'aapt-symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-J', r_dir, '-F', ap_file, '--output-text-symbols', symbols, '-S', res]
    assets = os.path.join(os.path.dirname(res), 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for n, _, _, _ in libs:
        if os.path.isdir(os.path.join(AARS, 'res', n)):
            cmd += ['-S', os.path.join(AARS, 'res', n)]
    subprocess.run(cmd, check=True)
    merged = {}
    for line in open(os.path.join(symbols, 'R.txt')):
        kind, rtype, name = line.split()[:3]
        merged[(rtype, name)] = line
    app_package = ET.parse(manifest).getroot().get('package')
    app_r = open(os.path.join(r_dir, *app_package.split('.'), 'R.java'), encoding='utf-8').read()
    for package in APP_PACKAGES:
        write(r_dir, package, app_r.replace(f'package {app_package};', f'package {package};', 1))
    for _, package, has_r, name in libs:
        if has_r != '1' or package == app_package:
            continue
        with zipfile.ZipFile(os.path.join(AARS, 'files', name)) as z:
            own = [l.split()[1:3] for l in z.read('R.txt').decode('utf-8').splitlines() if l.strip()]
        write(r_dir, package, r_java(package, [merged[(t, n)] for t, n in own if (t, n) in merged]))


APP_PACKAGES = ['unnamed', 'com.elvilia.tutor.commonui', 'com.peltalio.elvilia.libcompose']


def r_java(package, lines):
    classes = {}
    for line in lines:
        kind, rtype, name, value = line.strip().split(' ', 3)
        value = value.replace('{', '{ ').replace('}', ' }') if kind == 'int[]' else value
        classes.setdefault(rtype, []).append(f'    public static final {kind} {name} = {value};\n')
    body = ''.join(f'  public static final class {t} {{\n' + ''.join(f) + '  }\n' for t, f in sorted(classes.items()))
    return f'package {package};\n\npublic final class R {{\n{body}}}\n'


def write(r_dir, package, text):
    path = os.path.join(r_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    if sys.argv[1] == 'unpack':
        unpack()
    else:
        aapt(*sys.argv[2:6])
