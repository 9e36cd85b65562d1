#!/usr/bin/env python3
"""Compiles src/main/java outside Maven and tells which files do not compile yet.

  python3 build/fixpoint.py [--out DIR] [--once] [--update]

- builds stubs/ (must compile whole), runs build/aapt.sh, then kotlinc and javac over every file
  of src/main/java, dropping the files with errors and compiling again until what is left compiles;
- writes DIR/errors.txt (the errors of every file, from the first pass that saw it) and
  DIR/failing.txt (the files left out);
- --once: stop after the first javac pass (a quick report of errors, no fixed point);
- --update: write build/not-compiling.txt from the result (the Maven build reads it).
Needs `mvn install -pl .,libs` once (for the class path and libs/target/aar).
"""
import argparse, fcntl, glob, os, re, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
M2 = os.path.expanduser('~/.m2/repository')


def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpath(out):
    f = os.path.join(out, 'cp.txt')
    pom = os.path.join(ROOT, 'libs/pom.xml')
    if not os.path.exists(f) or os.path.getmtime(f) < os.path.getmtime(pom):
        r = run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-pl', 'libs',
                 '-Dmdep.outputFile=' + f], cwd=ROOT)
        if r.returncode:
            sys.exit('class path: ' + r.stdout[-3000:])
    cp = open(f).read().strip().split(':')
    cp.append(os.path.join(ROOT, 'libs/target/classes'))
    cp.append(glob.glob(M2 + '/org/robolectric/android-all/15-robolectric-14663667-2/*.jar')[0])
    return cp


def test_classpath(out):
    f = os.path.join(out, 'test-cp.txt')
    if not os.path.exists(f):
        r = run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-pl', 'app', '-Dmdep.includeScope=test',
                 '-Dmdep.outputFile=' + f], cwd=ROOT)
        if r.returncode:
            sys.exit('test class path: ' + r.stdout[-3000:])
    return [j for j in open(f).read().strip().split(':') if '/com/hs/shenglang/' not in j]


def kotlinc_cp():
    jars = ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21', 'org/jetbrains/kotlin/kotlin-stdlib/2.2.21',
            'org/jetbrains/kotlin/kotlin-script-runtime/2.2.21', 'org/jetbrains/kotlin/kotlin-reflect/1.6.10',
            'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21', 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0',
            'org/jetbrains/annotations/13.0']
    out = []
    for j in jars:
        g = glob.glob(os.path.join(M2, j, '*.jar'))
        if not g:
            sys.exit('missing ' + j + ': run mvn -B -q compile -pl app once (it fetches the Kotlin compiler)')
        out += [x for x in g if not x.endswith(('-sources.jar', '-javadoc.jar'))]
    return ':'.join(out)


def rel(p):
    p = p.replace('file://', '')
    return os.path.relpath(p, SRC) if p.startswith(SRC) else None


def strip(text):
    text = re.sub(r'/\*.*?\*/', ' ', text, flags=re.S)
    text = re.sub(r'//[^\n]*', ' ', text)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', text)


class Refs:
    """Who names whom: a file that imports, fully qualifies or (same package) names a left-out
    class cannot compile either, so it is left out at once instead of one compiler pass later."""

    def __init__(self, files):
        self.info = {}
        for f in files:
            t = strip(open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read())
            m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
            pkg = m.group(1) if m else ''
            self.info[f] = (pkg, set(re.findall(r'^\s*import\s+([\w.]+)', t, re.M)), t)

    def fqn(self, f):
        return self.info[f][0] + '.' + os.path.basename(f).rsplit('.', 1)[0]

    def closure(self, bad, files):
        bad = set(bad)
        while True:
            gone = {self.fqn(f): f for f in bad if f in self.info}
            if not gone:
                return bad
            pat = re.compile(r'\b(' + '|'.join(re.escape(n.rsplit('.', 1)[1]) for n in gone) + r')\b')
            more = set()
            for f in files - bad:
                pkg, imps, t = self.info[f]
                for m in pat.finditer(t):
                    name = m.group(1)
                    if any(pkg + '.' + name == g or g.endswith('.' + name) and (g in imps or g in t)
                           for g in gone if g.endswith('.' + name)):
                        more.add(f)
                        break
            more -= bad
            if not more:
                return bad
            bad |= more


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--out', default=os.path.join(ROOT, 'target-fixpoint'))
    ap.add_argument('--once', action='store_true')
    ap.add_argument('--update', action='store_true')
    a = ap.parse_args()
    out = os.path.abspath(a.out)
    slot = None
    while slot is None:  # at most four runs at once on this machine (memory)
        for i in range(4):
            fh = open(f'/tmp/fixpoint.lock.{i}', 'w')
            try:
                fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB)
                slot = fh
                break
            except OSError:
                fh.close()
        else:
            time.sleep(5)
    os.makedirs(out, exist_ok=True)
    cp = classpath(out)

    # stubs
    stubs_out = os.path.join(out, 'stubs-classes')
    run(['rm', '-rf', stubs_out])
    stubs = sorted(glob.glob(os.path.join(ROOT, 'stubs/src/main/java/**/*.java'), recursive=True))
    if stubs:
        r = run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', stubs_out,
                 '-cp', ':'.join(cp)] + stubs)
        if r.returncode:
            print(r.stderr[-6000:])
            sys.exit('stubs/ does not compile')
    cp.append(stubs_out)

    # resources
    r = run(['bash', os.path.join(ROOT, 'build/aapt.sh'), out])
    if r.returncode:
        print(r.stdout[-6000:], r.stderr[-6000:])
        sys.exit('aapt failed')
    rgen = sorted(glob.glob(os.path.join(out, 'generated-sources/r/**/*.java'), recursive=True))

    files = set()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                files.add(os.path.relpath(os.path.join(d, f), SRC))
    errors = {}
    refs = Refs(files)
    kcp = kotlinc_cp()
    kout = os.path.join(out, 'kotlin-classes')
    jout = os.path.join(out, 'java-classes')
    first_java = True
    need_kotlin = True
    while True:
        # Kotlin, with the Java sources left in view
        while need_kotlin:
            kts = sorted(f for f in files if f.endswith('.kt'))
            run(['rm', '-rf', kout])
            if not kts:
                break
            javas = [os.path.join(SRC, f) for f in sorted(files) if f.endswith('.java')]
            argf = os.path.join(out, 'kotlinc.args')
            with open(argf, 'w') as fh:
                fh.write('\n'.join(['-d', kout, '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                                    '-cp', ':'.join(cp)] + [os.path.join(SRC, f) for f in kts] + javas + rgen))
            r = run(['java', '-Xmx3g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argf], cwd=ROOT)
            bad = set()
            for line in (r.stdout + r.stderr).splitlines():
                m = re.match(r'(?:e: )?(file://)?([^:\s]+\.kt):(\d+):(\d+):? (?:error: )?(.*)', line)
                if m and 'warning:' not in line[:len(m.group(2)) + 30]:
                    f = rel(os.path.join(ROOT, m.group(2)))
                    if f:
                        bad.add(f)
                        errors.setdefault(f, []).append(f'{m.group(3)}: {m.group(5)}') if len(errors.get(f, [])) < 400 else None
            if r.returncode == 0:
                break
            if not bad:
                print(r.stdout[-4000:], r.stderr[-4000:])
                sys.exit('kotlinc failed without a file error')
            bad = refs.closure(bad, files)
            files -= bad
            print(f'kotlin: {len(bad)} files left out, {len(files)} left', flush=True)
        # Java
        javas = [os.path.join(SRC, f) for f in sorted(files) if f.endswith('.java')]
        run(['rm', '-rf', jout])
        argf = os.path.join(out, 'javac.args')
        with open(argf, 'w') as fh:
            fh.write('\n'.join(['-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                                '-XDshould-stop.ifError=FLOW', '-d', jout,
                                '-cp', ':'.join(cp + [kout])] + javas + rgen))
        r = run(['javac', '-J-Xmx3g', '@' + argf])
        bad = set()
        cur = None
        for line in r.stderr.splitlines():
            m = re.match(r'(/[^:]+\.java):(\d+): error: (.*)', line)
            if m:
                f = rel(m.group(1))
                cur = f
                if f:
                    bad.add(f)
                    if first_java or f not in errors:
                        errors.setdefault(f, []).append(f'{m.group(2)}: {m.group(3)}')
            elif line.startswith('/') and ': error:' in line:
                print('error outside src/main/java:', line)
                cur = None
            elif cur and line.strip().startswith(('symbol:', 'location:')) and len(errors.get(cur, [])):
                errors[cur][-1] += ' [' + line.strip() + ']'
        first_java = False
        if r.returncode and not bad:
            print(r.stderr[-4000:])
            sys.exit('javac failed outside src/main/java (R or stubs)')
        if not a.once:
            bad = refs.closure(bad, files)
        files -= bad
        print(f'java: {len(bad)} files left out, {len(files)} left', flush=True)
        # Kotlin again only where a Kotlin file names a class of a file just left out
        names = {os.path.basename(f)[:-5] for f in bad}
        need_kotlin = any(re.search(r'\b(' + '|'.join(map(re.escape, names)) + r')\b', open(os.path.join(SRC, f)).read())
                          for f in files if f.endswith('.kt')) if names else False
        if not bad or a.once:
            break
    allf = set()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                allf.add(os.path.relpath(os.path.join(d, f), SRC))
    failing = sorted(allf - files)
    with open(os.path.join(out, 'errors.txt'), 'w') as fh:
        for f in sorted(errors):
            fh.write(f'== {f}\n' + ''.join(f'  {e}\n' for e in errors[f]))
    with open(os.path.join(out, 'failing.txt'), 'w') as fh:
        fh.write(''.join(f + '\n' for f in failing))
    print(f'{len(allf) - len(failing)} of {len(allf)} files compile; errors in {out}/errors.txt')
    # tests: the ones that name a class still left out wait too
    tsrc = os.path.join(ROOT, 'src/test/java')
    tests = sorted(os.path.relpath(p, tsrc) for p in glob.glob(tsrc + '/**/*.java', recursive=True))
    tcp = test_classpath(out) + cp + [kout, jout]
    tfail = []
    while tests:
        tout = os.path.join(out, 'test-classes')
        run(['rm', '-rf', tout])
        r = run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-d', tout,
                 '-cp', ':'.join(tcp)] + [os.path.join(tsrc, t) for t in tests])
        bad = {os.path.relpath(m, tsrc) for m in re.findall(r'^(/[^:]+\.java):\d+: error:', r.stderr, re.M)}
        if r.returncode and not bad:
            print(r.stderr[-3000:])
            break
        if not bad:
            break
        for t in sorted(bad):
            print('test left out:', t, flush=True)
        tfail += sorted(bad)
        tests = [t for t in tests if t not in bad]
    with open(os.path.join(out, 'failing-tests.txt'), 'w') as fh:
        fh.write(''.join(t + '\n' for t in sorted(tfail)))
    if a.update:
        with open(os.path.join(ROOT, 'build/not-compiling.txt'), 'w') as fh:
            fh.write(''.join(f + '\n' for f in failing))
        with open(os.path.join(ROOT, 'build/not-compiling-tests.txt'), 'w') as fh:
            fh.write(''.join(t + '\n' for t in sorted(tfail)))


if __name__ == '__main__':
    main()
