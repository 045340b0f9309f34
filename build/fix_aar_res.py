#!/usr/bin/env python3
"""Makes the unpacked AAR resources linkable by Debian's aapt (v1, API 29 framework):
writes <id> tags as <item type="id">, drops a styleable's repeated attrs, and drops entries that
name framework attributes newer than API 29. Run once per unpacked AAR folder (argument: target/aars)."""
import os, re, shutil, subprocess, sys

NEWER = re.compile(r'android:(lStar|windowSplashScreen\w*|preferMinimalPostProcessing|windowBlurBehind\w+)\b')

stripped = set()

def fix(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    out, seen, styleable = [], None, None
    for l in text.split('\n'):
        m = re.search(r'<attr name="android:(\w+)"', l)
        if NEWER.search(l):
            if seen is not None and m:
                stripped.add((styleable, m.group(1)))
            continue
        if '<declare-styleable' in l:
            seen = set()
            styleable = re.search(r'name="([^"]+)"', l).group(1).replace('.', '_')
        elif '</declare-styleable>' in l:
            seen = None
        m = re.search(r'<attr name="([^"]+)"', l)
        if seen is not None and m:
            if m.group(1) in seen and l.strip().endswith('/>'):
                continue
            seen.add(m.group(1))
        out.append(l)
    return '\n'.join(out)

def restore(src, aars, jar):
    """Adds each dropped android:X back to styleable S in every generated R.java: the id goes into the sorted
    array S and the index fields S_* are renumbered."""
    wanted = {}
    with open(os.path.join(aars, 'stripped-styleables.txt')) as fh:
        for line in fh:
            s, a = line.split()
            wanted.setdefault(s, set()).add(a)
    javap = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', javap)}
    for d, _, files in os.walk(src):
        if 'R.java' not in files:
            continue
        path = os.path.join(d, 'R.java')
        with open(path, encoding='utf-8') as fh:
            t = fh.read()
        for s, attrs in wanted.items():
            arr = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % s, t)
            if not arr:
                continue
            vals = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', arr.group(1))]
            fields = {int(m.group(2)): m.group(1) for m in re.finditer(r'public static int (%s_\w+) = (\d+);' % s, t)}
            entries = [(v, fields.get(i)) for i, v in enumerate(vals)]
            for a in attrs:
                if a in ids and '%s_android_%s' % (s, a) not in t:
                    entries.append((ids[a], '%s_android_%s' % (s, a)))
            entries.sort(key=lambda e: e[0] & 0xffffffff)
            t = t[:arr.start(1)] + ', '.join('0x%08x' % v for v, _ in entries) + t[arr.end(1):]
            for i, (_, name) in enumerate(entries):
                if name is None:
                    continue
                if re.search(r'public static int %s = \d+;' % name, t):
                    t = re.sub(r'public static int %s = \d+;' % name, 'public static int %s = %d;' % (name, i), t)
                else:
                    anchor = 'public static final int[] %s = {' % s
                    t = t.replace(anchor, 'public static int %s = %d;\n        %s' % (name, i, anchor), 1)
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(t)

if sys.argv[1] == '--r':
    restore(*sys.argv[2:5])
    sys.exit()

root = sys.argv[1]
for aar in os.listdir(root):
    res = os.path.join(root, aar, 'res')
    stamp = os.path.join(root, aar, '.fixed')
    if not os.path.isdir(res) or os.path.exists(stamp):
        continue
    for d in os.listdir(res):
        if re.search(r'-v(3\d|[4-9]\d)\b', d):
            shutil.rmtree(os.path.join(res, d))
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                with open(p, encoding='utf-8') as fh:
                    t = fh.read()
                n = fix(t)
                if n != t:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(n)
    open(stamp, 'w').close()
with open(os.path.join(root, 'stripped-styleables.txt'), 'a') as fh:
    for s, a in sorted(stripped):
        fh.write('%s %s\n' % (s, a))
