/*
 * Immutable value describing one permission's name, grant state and whether a rationale should be
 * shown, with equals and hashCode over all three fields.
 */
package unnamed;

public class Permission
{
  public final String name;
  public final boolean granted;
  public final boolean shouldShowRequestPermissionRationale;

  public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale)
  {
    this.name = name;
    this.granted = granted;
    this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null) return false;

    // Requires an exact class match, so a subclass instance never equals a Permission; a null name
    // makes equals and hashCode throw NullPointerException.
    if (Permission.class != o.getClass()) return false;

    Permission local = (Permission) o;

    if (granted != local.granted) return false;
    if (shouldShowRequestPermissionRationale != local.shouldShowRequestPermissionRationale) return false;
    return name.equals(local.name);
  }

  public int hashCode()
  {
    int i = name.hashCode();
    // For example, granted true and rationale false give (name.hashCode() * 31 + 1) * 31.
    i = 31 * i + (granted ? 1 : 0);
    i = 31 * i + (shouldShowRequestPermissionRationale ? 1 : 0);
    return i;
  }

  public String toString()
  {
    return "Permission{name='" + name + '\'' + ", granted=" + granted +
        ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
  }
}
