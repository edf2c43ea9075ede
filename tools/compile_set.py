#!/usr/bin/env python3
"""Finds the files of src/main/java and stubs/ that compile now, and writes the rest to excluded.txt.

Run from the project's root; it runs `mvn clean generate-sources` (the jars, AAR classes and R) first.
It compiles Kotlin (with the Java sources beside it), then Java, drops each file that has an error, and
repeats until both compile. Lines of excluded.txt above the marker are kept as they are.
usage: tools/compile_set.py [--keep-going]
"""
import glob, os, re, shutil, subprocess, sys, tempfile

M2 = os.path.expanduser('~/.m2/repository')
MARK = '# --- files that do not compile yet (tools/compile_set.py) ---'
KJARS = ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar', 'org/jetbrains/kotlin/kotlin-stdlib/2.2.21/*[0-9].jar',
         'org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/*.jar', 'org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar',
         'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar', 'org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar',
         'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*[0-9].jar', 'org/jetbrains/annotations/13.0/*.jar']
PARCELIZE = M2 + '/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar'


def sources():
    out = {}
    for root in ('src/main/java', 'stubs'):
        for dp, _, fs in os.walk(root):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    p = os.path.join(dp, f)
                    out[os.path.relpath(p, root)] = p
    return out


def bad_files(text, known):
    hits = set()
    for m in re.finditer(r'([^\s:]+\.(?:java|kt)):\d+(?::\d+)?:? (?:error|e:)', text):
        p = m.group(1).replace('file://', '')
        for rel, full in known.items():
            if p.endswith(full):
                hits.add(rel)
    return hits


def main():
    # a clean target/classes: only the AARs' classes, no project classes left from an earlier build
    subprocess.run(['mvn', '-q', 'clean', 'generate-sources', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], check=True)
    cp = open('target/cp.txt').read().strip() + ':target/classes'
    gen = [os.path.join(dp, f) for dp, _, fs in os.walk('target/generated-sources/aapt') for f in fs]
    lines = open('excluded.txt').read().split('\n')
    head = lines[:lines.index(MARK)] if MARK in lines else [l for l in lines if l.strip()]
    fixed = {l.split('#')[0].strip() for l in head if l.split('#')[0].strip()}
    allsrc = sources()
    keep = {r: p for r, p in allsrc.items() if r not in fixed}
    kcp = ':'.join(g for pat in KJARS for g in glob.glob(M2 + '/' + pat))
    tmp = tempfile.mkdtemp()
    retried = False
    while True:
        kts = [p for p in keep.values() if p.endswith('.kt')]
        shutil.rmtree(tmp + '/kout', ignore_errors=True)  # no class of a file dropped since
        if kts:
            with open(tmp + '/k.args', 'w') as f:
                f.write('\n'.join(['-jvm-target', '17', '-no-stdlib', '-no-reflect', '-Xplugin=' + PARCELIZE, '-Xnullability-annotations=@android.annotation:warn', '-cp', cp, '-d', tmp + '/kout']
                                  + kts + [p for p in keep.values() if p.endswith('.java')] + gen))
            r = subprocess.run(['java', '-Xmx6g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + tmp + '/k.args'],
                               capture_output=True, text=True)
            bad = {b for b in bad_files(r.stdout + r.stderr, keep) if b.endswith('.kt')}
            print('kotlin:', len(kts), 'files,', len(bad), 'with errors', flush=True)
            if r.returncode and not bad:
                sys.exit(r.stdout[-3000:] + r.stderr[-3000:])
            if bad:
                for b in bad: del keep[b]
                continue
        with open(tmp + '/j.args', 'w') as f:
            f.write('\n'.join(['-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-proc:none', '--release', '17',
                               '-cp', cp + ':' + tmp + '/kout', '-d', tmp + '/jout']
                              + [p for p in keep.values() if p.endswith('.java')] + gen))
        r = subprocess.run(['javac', '-J-Xmx8g', '@' + tmp + '/j.args'], capture_output=True, text=True)
        bad = bad_files(r.stdout + r.stderr, keep)
        print('java:', sum(p.endswith('.java') for p in keep.values()), 'files,', len(bad), 'with errors', flush=True)
        if r.returncode and not bad:
            sys.exit(r.stdout[-3000:] + r.stderr[-3000:])
        if not bad:
            # Kotlin sees the Java sources with their errors in the first rounds, so a Kotlin file may have been
            # dropped for another file's error: try the dropped Kotlin files once more against the good set
            again = {r: p for r, p in allsrc.items() if r.endswith('.kt') and r not in keep and r not in fixed}
            if retried or not again:
                break
            retried = True
            keep.update(again)
            continue
        for b in bad: del keep[b]
    out = sorted(r for r in allsrc if r not in keep and r not in fixed)
    open('excluded.txt', 'w').write('\n'.join(head + [MARK] + out) + '\n')
    print(len(keep), 'files compile,', len(out), 'left out')


main()
