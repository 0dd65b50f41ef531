#!/usr/bin/env python3
"""Does for the pre-AndroidX libraries of this build (ARouter's API and compiler, ...) what Android's jetifier
does in a Gradle build: rewrites the support library's class names to their AndroidX names in each class
file's constant pool. Usage: jetify.py <in.jar> <out.jar>"""
import sys, zipfile

MAP = [  # more specific names first
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
    ("android/support/v4/util/LongSparseArray", "androidx/collection/LongSparseArray"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/annotation/", "androidx/annotation/"),
]
MAP += [(a.replace("/", "."), b.replace("/", ".")) for a, b in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(data):
    count = int.from_bytes(data[8:10], "big")
    out, i, n = bytearray(data[:10]), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            s = data[i + 3:i + 3 + length].decode("utf-8", "surrogatepass")
            for a, b in MAP:
                s = s.replace(a, b)
            raw = s.encode("utf-8", "surrogatepass")
            out += b"\x01" + len(raw).to_bytes(2, "big") + raw
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])

src, dst = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(src) as zin:
    items = [(item, zin.read(item.filename)) for item in zin.infolist()]
with zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
    for item, data in items:
        zout.writestr(item, jetify(data) if item.filename.endswith(".class") else data)
