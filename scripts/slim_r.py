"""Replace aapt's full per-library R.java copies with tiny subclasses of one full R.

aapt --extra-packages writes the whole resource table once per library package (~2.5 MB
each, 60 of them).  Library bytecode reads e.g. androidx/core/R$styleable.X with getstatic,
which the JVM also resolves through a superclass, so each library R can just extend one full R.
The app's own R is the committed R.java: aapt's copy of it becomes that full R, moved to the
package BASE, and is dropped from the app package.

usage: slim_r.py GEN_DIR APP_PACKAGE BASE_PACKAGE
"""
import re, sys, pathlib
gen, app, base = pathlib.Path(sys.argv[1]), sys.argv[2], sys.argv[3]
app_r = gen / app.replace('.', '/') / 'R.java'
base_r = gen / base.replace('.', '/') / 'R.java'
src = app_r.read_text(encoding='utf-8')
types = re.findall(r'public static final class (\w+) \{', src)
src = src.replace('public static final class ', 'public static class ')
src = re.sub(r'^package [\w.]+;', f'package {base};', src, count=1, flags=re.M)
base_r.parent.mkdir(parents=True, exist_ok=True)
base_r.write_text(src, encoding='utf-8')
app_r.unlink()
for r in gen.rglob('R.java'):
    if r == base_r: continue
    pkg = re.search(r'^package ([\w.]+);', r.read_text(encoding='utf-8'), re.M).group(1)
    body = ''.join(f'    public static final class {t} extends {base}.R.{t} {{}}\n' for t in types)
    r.write_text(f'package {pkg};\n\npublic final class R {{\n    private R() {{}}\n{body}}}\n', encoding='utf-8')
