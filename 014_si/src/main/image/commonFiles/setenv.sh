# the class path of the SI and its library folders (the upgrade rewrites these two lines)
export SI_CLASSPATH="$(class.path)"
export SI_EXT_DIRS="$(si_ext_dirs)"
