/*
 * Value holder pairing a folder name with a list of path strings; equality, hash and text form are
 * all built from those two fields.
 */
package app.folder;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FolderData {
   /**
    * Starts as an empty string and an empty list; hashCode throws on a null folder or paths.
    */
   public String folder = "";
   public List<String> paths = (List)(new ArrayList());

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FolderData)) {
         return false;
      } else {
         FolderData data = (FolderData)other;
         if (!Intrinsics.areEqual(this.folder, data.folder)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.paths, data.paths);
         }
      }
   }

   public int hashCode() {
      int folderHash = this.folder.hashCode();
      // Combines both field hashes with 31, so equal objects hash equally. The fields are mutable,
      // so changing them while the object is a map key or set member breaks lookups.
      return folderHash * 31 + this.paths.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FolderData(folder=");
      builder.append(this.folder);
      builder.append(", paths=");
      builder.append(this.paths);
      builder.append(')');
      return builder.toString();
   }
}
