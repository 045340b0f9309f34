#!/usr/bin/env python3
"""Makes the unpacked AAR resources linkable by Debian's aapt (v1, API 29 framework):
writes <id> tags as <item type="id">, drops a styleable's repeated attrs, and drops entries that
name framework attributes newer than API 29. Run once per unpacked AAR folder (argument: target/aars)."""
import os, re, shutil, sys

NEWER = re.compile(r'android:(lStar|windowSplashScreen\w*|windowLayoutInDisplayCutoutMode|fontVariationSettings|'
                   r'ttcIndex|textFontWeight|preferMinimalPostProcessing|shortcutDisabledMessage|\w*[Ss]hadowColor(?=")|'
                   r'windowBlurBehind\w+|dialogCornerRadius|forceDarkAllowed|textLocale|fallbackLineSpacing)\b')

def fix(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    lines = [l for l in text.split('\n') if not NEWER.search(l)]
    out, seen = [], None
    for l in lines:
        if '<declare-styleable' in l:
            seen = set()
        elif '</declare-styleable>' in l:
            seen = None
        m = re.search(r'<attr name="([^"]+)"', l)
        if seen is not None and m:
            if m.group(1) in seen and l.strip().endswith('/>'):
                continue
            seen.add(m.group(1))
        out.append(l)
    return '\n'.join(out)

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
