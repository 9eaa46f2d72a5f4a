#!/usr/bin/env python3
"""Recomputes the left-out list in pom.xml (between LEFT-OUT-BEGIN/END) for the repo in the current dir.
Usage (from the project root): python3 build/leftout.py [--reset | --retry PATH_PREFIX ...]
  --reset            start from an empty list (everything in), then exclude failing files until it builds
  --retry P ...      take every listed file starting with one of the prefixes off the list first
  (no option)        keep the list, exclude more files until it builds
Files are paths relative to src/main/java. The last mvn log is at target/leftout-last.log."""
import re, subprocess, sys, os, time
BEGIN='<!-- LEFT-OUT-BEGIN -->'; END='<!-- LEFT-OUT-END -->'
def read_ex():
    s=open('pom.xml').read(); a=s.index(BEGIN)+len(BEGIN); b=s.index(END)
    return set(re.findall(r'<exclude>([^<]+)</exclude>', s[a:b]))
def write_ex(ex):
    s=open('pom.xml').read(); a=s.index(BEGIN)+len(BEGIN); b=s.index(END)
    body='\n'+''.join(f'                    <exclude>{e}</exclude>\n' for e in sorted(ex))+'                    '
    open('pom.xml','w').write(s[:a]+body+s[b:])
args=sys.argv[1:]
if args[:1]==['--reset']: write_ex(set())
elif args[:1]==['--retry']:
    pre=tuple(args[1:]); write_ex({e for e in read_ex() if not e.startswith(pre)})
root=os.getcwd()
pat=re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?'+re.escape(root)+r'/target/build-src/(\S+?\.(?:kt|java))[:\s]')
it=0
while True:
    it+=1
    subprocess.run('rm -rf target/build-src target/kotlin-ic target/classes', shell=True)
    t=time.time()
    r=subprocess.run(['mvn','-B','-o','-q','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    os.makedirs('target',exist_ok=True); open('target/leftout-last.log','w').write(out)
    bad=set(m.group(1) for m in map(pat.match,out.splitlines()) if m)
    ex=read_ex()
    print(f"iter {it}: {time.time()-t:.0f}s rc={r.returncode} newly failing={len(bad)} left out before={len(ex)}", flush=True)
    if r.returncode==0: break
    if not bad:
        print(out[-3000:]); sys.exit(1)
    write_ex(ex|bad)
print("left out now:", len(read_ex()))
