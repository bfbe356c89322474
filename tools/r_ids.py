"""Resource ids of the committed R classes, for tools/aar-and-resources.sh.

  r_ids.py stable-ids SRC RES OUT PKG R.java...  writes aapt2's --stable-ids file from the committed R classes
  r_ids.py check SRC GEN R.java...               fails if a committed id that names a linked resource changed
                                                 (GEN holds aapt2's R classes; the first R.java is the app's)
"""
import glob, re, sys


def read(path):
    """(type, name) -> id of every int field of an R class, styleable indices left out."""
    ids, cls = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static (?:final )?class (\w+)", line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and cls and cls != "styleable":
            ids[(cls, m.group(1))] = int(m.group(2), 0)
    return ids


def stable_ids(src, res, out, pkg, files):
    ids = {}
    for f in files:
        ids.update(read(f"{src}/{f}"))
    # a style's R name has '_' for '.': take the name that the app's res/ gives it, else dots throughout
    styles = {}
    for values in glob.glob(f"{res}/values*/*.xml"):
        for n in re.findall(r'<style\s+name="([^"]+)"', open(values, encoding="utf-8").read()):
            styles[n.replace(".", "_")] = n
    with open(out, "w") as o:
        for (cls, name), value in ids.items():
            if cls == "style":
                name = styles.get(name, name.replace("_", "."))
            o.write(f"{pkg}:{cls}/{name} = 0x{value:08x}\n")


def check(src, gen, files):
    linked = read(f"{gen}/{files[0]}")  # the app's R holds every linked resource
    bad = []
    for f in files:
        bad += [f"{f}: {c}.{n} is 0x{v:08x}, linked 0x{linked[(c, n)]:08x}"
                for (c, n), v in read(f"{src}/{f}").items() if (c, n) in linked and linked[(c, n)] != v]
    if bad:
        sys.exit("resource ids differ from the committed R classes:\n" + "\n".join(bad[:50]))


if __name__ == "__main__":
    command, args = sys.argv[1], sys.argv[2:]
    if command == "stable-ids":
        stable_ids(*args[:4], args[4:])
    else:
        check(*args[:2], args[2:])
