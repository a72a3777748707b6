"""Pins every resource id of the committed R.java: writes RES_DIR/values/public.xml from it, so
that aapt gives each resource the number the code was compiled with.

usage: gen_public.py R_JAVA RES_DIR
"""
import re, sys, pathlib
src = pathlib.Path(sys.argv[1]).read_text(encoding='utf-8')
out = pathlib.Path(sys.argv[2]) / 'values' / 'public.xml'
rows = []
for t, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
    for name, value in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+);', body):
        rows.append(f'    <public type="{t}" name="{name}" id="{value}" />')
out.parent.mkdir(parents=True, exist_ok=True)
out.write_text('<resources>\n' + '\n'.join(rows) + '\n</resources>\n', encoding='utf-8')
