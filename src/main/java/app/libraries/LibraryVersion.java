/*
 * Immutable pair of library name and version that rejects null for either with
 * NullPointerException and compares by both fields.
 */
package app.libraries;

public final class LibraryVersion extends Library {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  /**
   * Example: name core and version 1.0 print as LibraryVersion{libraryName=core, version=1.0}.
   */
  public String toString() {
    return "LibraryVersion{" +
        "libraryName=" + libraryName +
        ", version=" + version +
        "}";
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Library) {
      LibraryVersion that = (LibraryVersion) o;
        return this.libraryName.equals(that.libraryName)
            && this.version.equals(that.version);
    }
    return false;
  }

  /**
   * Starts at 1, multiplies by 1000003 and XORs in each field's hash, so equal pairs always
   * produce equal hashes.
   */
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

}
