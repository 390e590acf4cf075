#!/usr/bin/env python3
"""Jetifies class files in place, as Gradle's jetifier does for an app: a library AAR built on the old support
library (Iconify 2.2.2) names android.support classes; their AndroidX names replace them in each class file's
constant pool. usage: jetify.py CLASS_DIR"""
import os, struct, sys
MAP = {b'android/support/v4/view/ViewCompat': b'androidx/core/view/ViewCompat'}
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(data):
    out, i = bytearray(data[:10]), 10
    count, n = struct.unpack('>H', data[8:10])[0], 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length]
            for old, new in MAP.items(): s = s.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(s)) + s; i += 3 + length
        else:
            out += data[i:i + 1 + SIZE[tag]]; i += 1 + SIZE[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        p = os.path.join(root, f)
        if not f.endswith('.class'): continue
        data = open(p, 'rb').read()
        if any(old in data for old in MAP): open(p, 'wb').write(jetify(data))
