#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource that src/main/res defines and that the first
commit's R record (src/main/java/com/torvirel/adrenox/R.java) names keeps the id R.java gives it.
R.java's strings come in two type bytes (0x13 and 0x15); the 0x13 ones are kept, the others get new ids.
usage: tools/pin_ids.py   (from the project's root; run it after adding resources)"""
import os, re

RES = 'src/main/res'
ids, cur = {}, None
for line in open('src/main/java/com/torvirel/adrenox/R.java'):
    m = re.search(r'class (\w+) \{', line)
    if m:
        cur = m.group(1)
    m = re.search(r'int (\w+) = (0x[0-9a-f]+|\d+);', line)
    if m:
        v = int(m.group(2), 0)
        if not (cur == 'string' and (v >> 16) & 0xff != 0x13):
            ids[(cur, m.group(1))] = v
defined, layout_ids = set(), set()
for d in os.listdir(RES):
    typ = d.split('-')[0]
    for f in os.listdir(os.path.join(RES, d)):
        path = os.path.join(RES, d, f)
        text = open(path, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        if typ == 'values':
            if f == 'public.xml':
                continue
            for t, n in re.findall(r'<(string|color|dimen|bool|integer|style|array|string-array|integer-array|plurals)\s[^>]*name="([^"]+)"', text):
                defined.add(({'string-array': 'array', 'integer-array': 'array'}.get(t, t), n.replace('.', '_')))
            defined.update(re.findall(r'<item\s[^>]*type="(\w+)"[^>]*name="([^"]+)"', text))
            defined.update((t, n) for n, t in re.findall(r'<item\s[^>]*name="([^"]+)"[^>]*type="(\w+)"', text))
        else:
            defined.add((typ, f.split('.')[0]))
        if typ != 'values':
            layout_ids.update(re.findall(r'@\+id/(\w+)', text))
# aapt v1 pins an id only where a values file declares it
for n in sorted(layout_ids):
    if ('id', n) in ids and ('id', n) not in defined:
        print('declare in values to keep its id: <item type="id" name="%s"/>' % n)
pins = sorted((ids[k], k) for k in defined if k in ids)
with open(os.path.join(RES, 'values/public.xml'), 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- made by tools/pin_ids.py: the ids that R.java gives -->\n<resources>\n')
    for v, (t, n) in pins:
        out.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    out.write('</resources>\n')
print(len(pins), 'ids pinned')
