/*
 * Immutable value that pairs an integer-coded status with a wait in milliseconds before the next
 * request. equals, hashCode and toString are all value-based.
 */
package transport.backend;

import strings.StringConcat;

import util.Encoding;

public final class BackendResponse {
   public final long nextRequestWaitMillis;
   public final int status;

   public BackendResponse(int status, long nextRequestWaitMillis) {
      // A status of 0 stands for a missing status.
      if (status != 0) {
         this.status = status;
         this.nextRequestWaitMillis = nextRequestWaitMillis;
      } else {
         throw new NullPointerException("Null status");
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof BackendResponse)) {
         return false;
      } else {
         BackendResponse response = (BackendResponse)other;
         if (!Encoding.equivalent(this.status, response.status) || this.nextRequestWaitMillis != response.nextRequestWaitMillis) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      int statusHash = Encoding.hash(this.status);
      long waitMillis = this.nextRequestWaitMillis;
      // The status hash is folded in first, then XORed with the wait's two 32-bit halves. For
      // example, a wait of 0 leaves only the status part.
      return (1000003 * (statusHash ^ 1000003) ^ (int)(waitMillis ^ waitMillis >>> 32));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BackendResponse{status=");
      builder.append(io.ktor.client.request.a.z(this.status));
      builder.append(", nextRequestWaitMillis=");
      // Produces text of the form BackendResponse{status=..., nextRequestWaitMillis=500}.
      return StringConcat.append(builder, this.nextRequestWaitMillis, "}");
   }
}
