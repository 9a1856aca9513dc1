/*
 * Dispatches incoming remote calls on a SimpleRMIImpl object: the RMI runtime passes dispatch a
 * call, an operation number and a hash, and dispatch works out which of the 28 operations is
 * meant. It then reads that operation's arguments from the call's input stream, invokes the
 * matching method on the target object and writes the primitive or String result back. A negative
 * operation number is resolved through a table of per-method hash constants, while a non-negative
 * one is accepted only together with the interface hash. The hash table, the switch cases and the
 * entries of the operations array all share one ordering, so adding or reordering a method means
 * changing all three together. getOperations hands out a copy of that array.
 */
package jalnono;

import java.rmi.server.Operation;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * All state is static and final; the class keeps no per-call data in fields, so each dispatch
 * works only with its locals and the call object it was given.
 */
public final class SimpleRMIImpl_Skel implements Skeleton {
   /**
    * Returns a copy of the operations table. Cloning an array makes a new array holding the same
    * Operation references, so callers can overwrite or reorder entries without affecting dispatch,
    * although the Operation objects themselves are shared.
    */
   @Override
   public Operation[] getOperations() {
      try {
         // Any Throwable from the clone is passed through rethrow unchanged, so no
         // checked-exception wrapping happens here.
         return ((Operation[])operations.clone()); } catch (Throwable e) { throw(rethrow(e)); }
   }

      /**
       * Lets a checked exception escape a method that declares none. The cast to T is erased at
       * runtime, and at the call site T is inferred as RuntimeException, so the compiler accepts
       * the throw while the original Throwable is thrown as is. The RuntimeException return type
       * is never actually produced; it only lets callers write throw rethrow(e).
       */
      static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
   /**
    * Handles one incoming call from start to finish. cnum selects the operation, and thash either
    * identifies the method (when cnum is negative) or must equal the interface hash. For each
    * operation the arguments are read in declaration order, the input stream is released, and the
    * server method runs. Only then is a normal result stream opened and the return value written.
    * Exceptions thrown by the server method propagate out of dispatch before any result stream is
    * requested.
    */
   @SuppressWarnings({"unchecked", "unused"}) public void dispatch(java.rmi.Remote objref, 
java.rmi.server.RemoteCall call, int cnum, long thash) throws Exception {
        // a negative operation number means the call is identified by its method hash
        if (cnum < 0) {
          // Each constant in this chain maps one method hash to that method's position in the
          // operations array. For example, a call arriving with a negative cnum and the first hash
          // becomes cnum 0, which is ClearCommandBuffer. This mapping must stay in step with the
          // switch cases and with the array.
          if (thash == -9010629280376458242L) {
            cnum = 0;
          } else if (thash == -1514255701417707455L) {
            cnum = 1;
          } else if (thash == 828199903253158119L) {
            cnum = 2;
          } else if (thash == -2505761685210792797L) {
            cnum = 3;
          } else if (thash == 277811851645784639L) {
            cnum = 4;
          } else if (thash == 1588221931792839221L) {
            cnum = 5;
          } else if (thash == -2619476796557537744L) {
            cnum = 6;
          } else if (thash == 2423485163751517480L) {
            cnum = 7;
          } else if (thash == -6763336484942937784L) {
            cnum = 8;
          } else if (thash == -1488256194575818846L) {
            cnum = 9;
          } else if (thash == 3192652069775837394L) {
            cnum = 10;
          } else if (thash == 961679952698486939L) {
            cnum = 11;
          } else if (thash == -1031634357196670030L) {
            cnum = 12;
          } else if (thash == 4967857989288439919L) {
            cnum = 13;
          } else if (thash == -4643503034934754723L) {
            cnum = 14;
          } else if (thash == -250241378674970184L) {
            cnum = 15;
          } else if (thash == 4015998842486623352L) {
            cnum = 16;
          } else if (thash == -5806226191922138342L) {
            cnum = 17;
          } else if (thash == -3531245936976498723L) {
            cnum = 18;
          } else if (thash == 460616581531571897L) {
            cnum = 19;
          } else if (thash == -4519405933701049351L) {
            cnum = 20;
          } else if (thash == -1635660356473224269L) {
            cnum = 21;
          } else if (thash == 1335000287243618838L) {
            cnum = 22;
          } else if (thash == 5098865049247426993L) {
            cnum = 23;
          } else if (thash == -5852604702896609694L) {
            cnum = 24;
          } else if (thash == 6183840376032001594L) {
            cnum = 25;
          } else if (thash == 1860294329126560639L) {
            cnum = 26;
          } else if (thash == 6491848083071569233L) {
            cnum = 27;
          } else {
            // A negative cnum whose hash is not in the table is rejected before the target object
            // is cast or any argument is read, so no server method runs for an unknown signature.
            throw new java.rmi.UnmarshalException("invalid method hash");
          }
        } else if (thash != -2332989776840834735L) {
          throw new SkeletonMismatchException("interface hash mismatch");
        }

        // The cast assumes the exported object is a SimpleRMIImpl. Any other Remote raises
        // ClassCastException here, after the hash checks but before any stream is read.
        SimpleRMIImpl server = (SimpleRMIImpl) objref;
        // Every case follows the same shape. It reads the arguments in exactly the order and types
        // the client wrote them, releases the input stream in a finally block, calls the server,
        // then opens the result stream with true to signal a normal return. An IOException while
        // reading becomes UnmarshalException; one while writing becomes MarshalException.
        switch (cnum) {
          case 0: { 
            // With no arguments to read, the input is released at once, before the server call, so
            // it is not held while ClearCommandBuffer runs.
            call.releaseInputStream();
            server.ClearCommandBuffer();
            try {
              // A void method still needs the result stream opened so the caller receives a
              // normal-return header; nothing is written to the stream.
              call.getResultStream(true);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          case 1: { 
            int arg1;
            int result$1;
            try {
              // Only a single int follows, so the client must have written exactly four bytes with
              // writeInt; a shorter stream makes readInt throw, which is reported as
              // UnmarshalException.
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              // Releasing in finally means the input is released whether the read succeeds or
              // throws, and always before DataLogRecord runs.
              call.releaseInputStream();
            }
            result$1 = server.DataLogRecord(arg1);
            try {
              // The int result goes out as four bytes through writeInt. If writing fails, the
              // MarshalException comes after DataLogRecord has already run, so its effects stay in
              // place.
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Seven arguments arrive in mixed order: two ints, four Strings, then one int. The read
          // order must match the signature at index 2 of operations.
          case 2: { 
            int arg1;
            int arg2;
            java.lang.String arg3;
            java.lang.String arg4;
            java.lang.String arg5;
            java.lang.String arg6;
            int arg7;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              // Strings travel as serialized objects. A null from readObject is passed straight to
              // the server. An object that is not a String raises ClassCastException, which none
              // of the catch blocks here handle.
              arg3 = (java.lang.String) in.readObject();
              arg4 = (java.lang.String) in.readObject();
              arg5 = (java.lang.String) in.readObject();
              arg6 = (java.lang.String) in.readObject();
              arg7 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException e) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
              call.releaseInputStream();
            }
            // EventLogRecord runs only after all seven arguments have been read successfully; a
            // failed read throws before the server is touched.
            result$1 = server.EventLogRecord(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Cases 3 through 11 share the one-int-in, one-int-out shape of case 1 and differ only
          // in the server method they call.
          case 3: { 
            int arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            result$1 = server.InitMemoryWithCFG(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Same shape as case 3, but calling InitMemoryWithoutCFG, the entry at index 4.
          case 4: { 
            int arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            result$1 = server.InitMemoryWithoutCFG(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          case 5: { 
            int arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            // The result is written only after RMIServerExit returns. If that call ends the
            // process, the caller gets no result from this case.
            result$1 = server.RMIServerExit(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          case 6: { 
            int arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            // Same int-in, int-out shape; its index 6 sits between RMIServerExit and ReadCFG in
            // the operations order.
            result$1 = server.RMIServerStop(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          case 7: { 
            int arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            result$1 = server.ReadCFG(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Five arguments: two ints, a String, then two more ints. The String in the middle is
          // why this case needs a ClassNotFoundException catch.
          case 8: { 
            int arg1;
            int arg2;
            java.lang.String arg3;
            int arg4;
            int arg5;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = (java.lang.String) in.readObject();
              arg4 = in.readInt();
              arg5 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException e) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
              call.releaseInputStream();
            }
            // SendLongCommand receives the arguments in the same order they were read; swapping
            // any two reads would hand it shifted values.
            result$1 = server.SendLongCommand(arg1, arg2, arg3, arg4, arg5);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          case 9: { 
            int arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            // Same int-in, int-out shape as case 1; cases 9, 10 and 11 differ only in the method
            // called.
            result$1 = server.WriteCFG(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          case 10: { 
            int arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            result$1 = server.WriteDataLog(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          case 11: { 
            int arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            result$1 = server.WriteEventLog(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // The single argument is a String, so even this one-argument case reads through
          // readObject and can fail with ClassNotFoundException.
          case 12: { 
            java.lang.String arg1;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = (java.lang.String) in.readObject();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException e) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
              call.releaseInputStream();
            }
            // The String may be null if the client sent null; it reaches WriteMsgFile unchanged.
            result$1 = server.WriteMsgFile(arg1);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // A void method with three int arguments. No object is read, so the stream is used
          // through its DataInput view and only IOException can arise.
          case 13: { 
            int arg1;
            int arg2;
            int arg3;
            try {
              // ObjectInput extends DataInput, so this narrower type still offers the readInt
              // calls needed and shows that no objects are deserialized.
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            server.copy3A3ModuleData(arg1, arg2, arg3);
            try {
              // Opened only to send the normal-return header for the void copy3A3ModuleData.
              call.getResultStream(true);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Four ints in, one int out.
          case 14: { 
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            int $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            $result = server.getDataInt(arg1, arg2, arg3, arg4);
            try {
              call.getResultStream(true).writeInt($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          case 15: { 
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            int arg5;
            int $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = in.readInt();
              arg5 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            // Index 15 takes one more int than index 14, and that extra fifth int is read last.
            $result = server.getDataIntExt(arg1, arg2, arg3, arg4, arg5);
            try {
              call.getResultStream(true).writeInt($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Three ints in, a long out. The result is written with writeLong, eight bytes, so the
          // client must read a long rather than an int.
          case 16: { 
            int arg1;
            int arg2;
            int arg3;
            long $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            $result = server.getDataLong(arg1, arg2, arg3);
            try {
              call.getResultStream(true).writeLong($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Four ints in, a String out.
          case 17: { 
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            java.lang.String $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            $result = server.getDataString(arg1, arg2, arg3, arg4);
            try {
              // The String result goes out with writeObject, which can also carry null, so the
              // client receives null if getDataString returns it.
              call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Five ints in, a String out through writeObject, mirroring case 17 with one more
          // argument.
          case 18: { 
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            int arg5;
            java.lang.String $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = in.readInt();
              arg5 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            $result = server.getDataStringExt(arg1, arg2, arg3, arg4, arg5);
            try {
              call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Six int arguments are read in order for getUPSInfoInt. A shorter stream from the
          // client fails with an IOException, reported as UnmarshalException.
          case 19: { 
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            int arg5;
            int arg6;
            int $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = in.readInt();
              arg5 = in.readInt();
              arg6 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            $result = server.getUPSInfoInt(arg1, arg2, arg3, arg4, arg5, arg6);
            try {
              call.getResultStream(true).writeInt($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Five ints in, a long out; like case 16, the result is written as eight bytes with
          // writeLong.
          case 20: { 
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            int arg5;
            long $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = in.readInt();
              arg5 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            $result = server.getUPSInfoLong(arg1, arg2, arg3, arg4, arg5);
            try {
              call.getResultStream(true).writeLong($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Six ints in, a String out; the same argument shape as case 19, but the result is
          // serialized as an object.
          case 21: { 
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            int arg5;
            int arg6;
            java.lang.String $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = in.readInt();
              arg5 = in.readInt();
              arg6 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            $result = server.getUPSInfoString(arg1, arg2, arg3, arg4, arg5, arg6);
            try {
              call.getResultStream(true).writeObject($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // No arguments and no result, handled like case 0: the input is released immediately and
          // only the normal-return header is sent.
          case 22: { 
            call.releaseInputStream();
            server.initPortInfo();
            try {
              call.getResultStream(true);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Same no-argument, void shape as case 22, calling initPelreNex.
          case 23: { 
            call.releaseInputStream();
            server.initPelreNex();
            try {
              call.getResultStream(true);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // One int in and nothing back. Unlike case 1, the result stream is opened but nothing is
          // written to it.
          case 24: { 
            int arg1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            server.setAUPSMasterData(arg1);
            try {
              call.getResultStream(true);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // The wire order is int, int, int, String, long, int. The fifth argument is a long read
          // with readLong, eight bytes; reading it as an int would shift the sixth argument.
          case 25: { 
            int arg1;
            int arg2;
            int arg3;
            java.lang.String arg4;
            long arg5;
            int arg6;
            int result$1;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = (java.lang.String) in.readObject();
              arg5 = in.readLong();
              arg6 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException e) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
              call.releaseInputStream();
            }
            result$1 = server.setData(arg1, arg2, arg3, arg4, arg5, arg6);
            try {
              call.getResultStream(true).writeInt(result$1);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // The wire shape of case 25, except that the fourth argument is an int. No object is
          // read, so the DataInput view is enough.
          case 26: { 
            int arg1;
            int arg2;
            int arg3;
            int arg4;
            long arg5;
            int arg6;
            int $result;
            try {
              java.io.DataInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = in.readInt();
              arg5 = in.readLong();
              arg6 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } finally {
              call.releaseInputStream();
            }
            $result = server.setDataIntExt(arg1, arg2, arg3, arg4, arg5, arg6);
            try {
              call.getResultStream(true).writeInt($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Nine arguments: three ints, a String, a long, then four ints. This is the longest
          // signature in the table and the only one that mixes an object with eight primitives.
          case 27: { 
            int arg1;
            int arg2;
            int arg3;
            java.lang.String arg4;
            long arg5;
            int arg6;
            int arg7;
            int arg8;
            int arg9;
            int $result;
            try {
              java.io.ObjectInput in = call.getInputStream();
              arg1 = in.readInt();
              arg2 = in.readInt();
              arg3 = in.readInt();
              arg4 = (java.lang.String) in.readObject();
              arg5 = in.readLong();
              arg6 = in.readInt();
              arg7 = in.readInt();
              arg8 = in.readInt();
              arg9 = in.readInt();
            } catch (java.io.IOException ioe) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException e) {
              throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
              call.releaseInputStream();
            }
            $result = server.setUPSInfoData(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
            try {
              call.getResultStream(true).writeInt($result);
            } catch (java.io.IOException ioe) {
              throw new java.rmi.MarshalException("error marshalling return", ioe);
            }
            break;
          }
          // Reached when a non-negative cnum passes the interface check but falls outside 0 to 27,
          // for example 28. The hash-resolved path never lands here, because it only assigns
          // values 0 through 27.
          default: throw new java.rmi.UnmarshalException("invalid method number");
    }
  }

  /**
   * Holds the same value that dispatch compares against for a non-negative cnum; the field and
   * that literal must change together.
   */
  private static final long interfaceHash = -2332989776840834735L;

  /**
   * Signatures of the 28 remote methods, indexed by operation number. The entry at position i must
   * describe the method called in case i of dispatch, which is also the order the hash chain
   * resolves to.
   */
  private static final Operation[] operations = {
      new Operation("void ClearCommandBuffer()"),
      new Operation("int DataLogRecord(int)"),
      new Operation("int EventLogRecord(int, int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, int)"),
      new Operation("int InitMemoryWithCFG(int)"),
      new Operation("int InitMemoryWithoutCFG(int)"),
      new Operation("int RMIServerExit(int)"),
      new Operation("int RMIServerStop(int)"),
      new Operation("int ReadCFG(int)"),
      new Operation("int SendLongCommand(int, int, java.lang.String, int, int)"),
      new Operation("int WriteCFG(int)"),
      new Operation("int WriteDataLog(int)"),
      new Operation("int WriteEventLog(int)"),
      new Operation("int WriteMsgFile(java.lang.String)"),
      new Operation("void copy3A3ModuleData(int, int, int)"),
      new Operation("int getDataInt(int, int, int, int)"),
      new Operation("int getDataIntExt(int, int, int, int, int)"),
      new Operation("long getDataLong(int, int, int)"),
      new Operation("java.lang.String getDataString(int, int, int, int)"),
      new Operation("java.lang.String getDataStringExt(int, int, int, int, int)"),
      new Operation("int getUPSInfoInt(int, int, int, int, int, int)"),
      new Operation("long getUPSInfoLong(int, int, int, int, int)"),
      new Operation("java.lang.String getUPSInfoString(int, int, int, int, int, int)"),
      new Operation("void initPortInfo()"),
      new Operation("void initPelreNex()"),
      new Operation("void setAUPSMasterData(int)"),
      new Operation("int setData(int, int, int, java.lang.String, long, int)"),
      new Operation("int setDataIntExt(int, int, int, int, long, int)"),
      new Operation("int setUPSInfoData(int, int, int, java.lang.String, long, int, int, int, int)")
  };
  
}
