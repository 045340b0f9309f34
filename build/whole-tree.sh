#!/usr/bin/env bash
# Developer tool (not part of the build): the files on the pom's left-out list form one cycle and can only enter
# the build together; this compiles the whole tree with the list reduced to the files that stay out for good (perm).
# Output goes to target-trial/; it prints the error lines, optionally only those of paths matching a grep pattern:
#   bash build/whole-tree.sh                          # all errors
#   bash build/whole-tree.sh 'app/home/|app/otp/'     # only errors in those paths
set -u
python3 - <<'PY'
import re
p=open('pom.xml').read()
b=p.index('<!-- LEFT-OUT-BEGIN -->'); e=p.index('<!-- LEFT-OUT-END -->')
perm=('app/proto/','app/random/','app/range/IntRange','app/dispatch2/RemoveCallbacks','net/melroro/IdleConnection',
      'app/work/','app/network/LottieNetworkCache','app/dispatch/LogHelper','androidx/activity/k_2','androidx/lifecycle/',
      'androidx/activity/n_2','androidx/activity/j_2','com/bumptech/','app/cache/LookupTask','app/cache/CacheManager',
      'app/address/CallbackDispatcher','app/ui/callbacks/CameraXLambdas','app/dispatch/TaskRunnableLibraryBranches','androidx/activity/h_2LibraryBranches','app/ui/ActionClickListenerBranches','app/ui/ActionClickListener3Branches','app/ui/ActionClickListener4Branches','app/address/DefaultCreationExtrasLambda','app/address/DefaultViewModelFactoryLambda','app/address/ViewModelStoreLambda','app/profile/OwnerViewModelStoreLambda','app/profile/DefaultViewModelFactoryLambda','app/sendmoney/InviteObserver')
keep=[l for l in re.findall(r'<exclude name="([^"]+)"/>', p[b:e]) if l.startswith(perm)]
p=p[:b]+'<!-- LEFT-OUT-BEGIN -->\n'+''.join(f'<exclude name="{f}"/>\n' for f in keep)+p[e:]
p=p.replace('<build>','<build>\n    <directory>${basedir}/target-trial</directory>',1)
open('trial-pom.xml','w').write(p)
PY
grep -qx 'trial-pom.xml' .git/info/exclude 2>/dev/null || printf "trial-pom.xml\ntarget-trial/\ntarget-trial.log\n" >> "$(git rev-parse --git-common-dir)/info/exclude"
mvn -B -o -f trial-pom.xml compile > target-trial.log 2>&1
if grep -q "BUILD SUCCESS" target-trial.log; then echo "TRIAL BUILD SUCCESS"; exit 0; fi
pat="${1:-.}"
errs=$(grep -E "^\[ERROR\] (file:|/)" target-trial.log | sed 's|file://||; s|.*/target-trial/included-sources/||' | sort -u)
phase=$(grep -q "kotlin-maven-plugin" target-trial.log && grep -q "COMPILATION ERROR" target-trial.log && echo java || echo kotlin)
echo "phase: $(grep -q 'maven-compiler-plugin.*java-compile' target-trial.log && echo 'javac (Kotlin passed)' || echo 'kotlin')"
echo "all error lines: $(echo "$errs" | grep -c .)"
echo "$errs" | grep -E "$pat" | head -${2:-60}
