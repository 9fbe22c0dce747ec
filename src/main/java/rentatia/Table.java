package rentatia;

import java.nio.ByteBuffer;

import tablesupport.TableSupport;

public class Table {
   public int position;
   public ByteBuffer bb;
   public int vtableStart;
   public int vtableLength;

   public Table() {
      // make sure the shared support instance exists
      if (TableSupport.instance == null) {
         TableSupport.instance = new TableSupport();
      }
   }

   // Reads the vtable entry at the given offset, or 0 if it lies past the vtable.
   public final int getVtableSlot(int vtableField) {
      // A field past the vtable length is absent, so 0 signals "use the default".
      return vtableField < vtableLength ? bb.getShort(vtableStart + vtableField) : 0;
   }

   // Points this table at the given position of the buffer; a null buffer clears it.
   public final void reset(int i, ByteBuffer byteBuffer) {
      this.bb = byteBuffer;
      if (byteBuffer == null) {
         this.position = 0;
         this.vtableStart = 0;
         this.vtableLength = 0;
      } else {
         this.position = i;
         // The table's first int is a signed offset back to its vtable; for example, a table at
         // 100 holding 20 has its vtable at 80.
         this.vtableStart = i - byteBuffer.getInt(i);
         // The vtable's first short is its own byte length, which bounds getVtableSlot.
         this.vtableLength = bb.getShort(this.vtableStart);
      }
   }
}
