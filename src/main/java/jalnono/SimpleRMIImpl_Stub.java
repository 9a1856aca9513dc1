/*
 * Acts as the client-side proxy for the remote SimpleRMIInterface. Each method sends its arguments
 * to the server object behind the inherited RemoteRef field ref and returns the server's reply.
 * The static initializer picks one of two call paths, once for the whole class. If RemoteRef
 * offers the reflective invoke(Remote, Method, Object[], long), each call passes a Method looked
 * up on SimpleRMIInterface together with a per-method hash. Otherwise each call opens a RemoteCall
 * keyed by the method's index into operations and by interfaceHash, writes the arguments in
 * declared order, reads any result and calls done. Every method rethrows runtime and remote
 * exceptions as they are and wraps any other checked exception in UnexpectedException.
 */
package jalnono;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, so the remote methods cannot be overridden. Extending RemoteStub supplies the ref field
 * that every call goes through. Implementing SimpleRMIInterface lets callers hold this object
 * wherever the remote interface type is expected.
 */
public final class SimpleRMIImpl_Stub
    extends RemoteStub
    implements SimpleRMIInterface, Remote
{
    /**
     * Signatures in the order the RemoteCall path addresses them. The third argument of each
     * newCall is an index into this array, so ClearCommandBuffer uses 0 and setUPSInfoData uses
     * 27. Reordering, inserting or removing an entry without renumbering every newCall, and
     * without matching the server's numbering, would make a call run a different remote method.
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
    
    /**
     * Sent with every newCall on the RemoteCall path so the server can check that both sides agree
     * on this same set of operations. The reflective path does not use it; there each method
     * carries its own hash literal instead.
     */
    private static final long interfaceHash = -2332989776840834735L;
    
    /**
     * Fixes the version of the serialized form, so a stub written by one build of this class can
     * be read back by another with the same value.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Set once in the static initializer and tested first by every method. False means all calls
     * use newCall with operations and interfaceHash; true means all calls use the reflective
     * invoke with the Method fields below.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, filled only while the lookups in the static block
     * succeed. Each is passed to ref.invoke together with the hash literal written in its method.
     * The numeric suffix equals that method's index in operations; for example, _8 and index 8
     * both mean SendLongCommand.
     */
    private static java.lang.reflect.Method $method_ClearCommandBuffer_0;
    private static java.lang.reflect.Method $method_DataLogRecord_1;
    private static java.lang.reflect.Method $method_EventLogRecord_2;
    private static java.lang.reflect.Method $method_InitMemoryWithCFG_3;
    private static java.lang.reflect.Method $method_InitMemoryWithoutCFG_4;
    private static java.lang.reflect.Method $method_RMIServerExit_5;
    private static java.lang.reflect.Method $method_RMIServerStop_6;
    private static java.lang.reflect.Method $method_ReadCFG_7;
    private static java.lang.reflect.Method $method_SendLongCommand_8;
    private static java.lang.reflect.Method $method_WriteCFG_9;
    private static java.lang.reflect.Method $method_WriteDataLog_10;
    private static java.lang.reflect.Method $method_WriteEventLog_11;
    private static java.lang.reflect.Method $method_WriteMsgFile_12;
    private static java.lang.reflect.Method $method_copy3A3ModuleData_13;
    private static java.lang.reflect.Method $method_getDataInt_14;
    private static java.lang.reflect.Method $method_getDataIntExt_15;
    private static java.lang.reflect.Method $method_getDataLong_16;
    private static java.lang.reflect.Method $method_getDataString_17;
    private static java.lang.reflect.Method $method_getDataStringExt_18;
    private static java.lang.reflect.Method $method_getUPSInfoInt_19;
    private static java.lang.reflect.Method $method_getUPSInfoLong_20;
    private static java.lang.reflect.Method $method_getUPSInfoString_21;
    private static java.lang.reflect.Method $method_initPortInfo_22;
    private static java.lang.reflect.Method $method_initPelreNex_23;
    private static java.lang.reflect.Method $method_setAUPSMasterData_24;
    private static java.lang.reflect.Method $method_setData_25;
    private static java.lang.reflect.Method $method_setDataIntExt_26;
    private static java.lang.reflect.Method $method_setUPSInfoData_27;

    static {
	// The first getMethod probes for the four-argument RemoteRef.invoke before anything else. If
	// that method is missing, NoSuchMethodException jumps straight to the catch, so none of the
	// interface lookups run.
	try {
	    java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, java.lang.Object[].class, long.class});
	    // The flag is set before the lookups below, so a failure in any one of them reaches the
	    // same catch and turns it back off. Fields that were already filled then stay in place but
	    // are never read, because every method tests the flag first.
	    useNewInvoke = true;
	    // Each lookup names the exact parameter types of the interface method. A type or name that
	    // differs from SimpleRMIInterface raises NoSuchMethodException, which moves the whole
	    // class onto the RemoteCall path.
	    $method_ClearCommandBuffer_0 = jalnono.SimpleRMIInterface.class.getMethod("ClearCommandBuffer", new java.lang.Class[] {});
	    $method_DataLogRecord_1 = jalnono.SimpleRMIInterface.class.getMethod("DataLogRecord", new java.lang.Class[] {int.class});
	    $method_EventLogRecord_2 = jalnono.SimpleRMIInterface.class.getMethod("EventLogRecord", new java.lang.Class[] {int.class, int.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
	    $method_InitMemoryWithCFG_3 = jalnono.SimpleRMIInterface.class.getMethod("InitMemoryWithCFG", new java.lang.Class[] {int.class});
	    $method_InitMemoryWithoutCFG_4 = jalnono.SimpleRMIInterface.class.getMethod("InitMemoryWithoutCFG", new java.lang.Class[] {int.class});
	    $method_RMIServerExit_5 = jalnono.SimpleRMIInterface.class.getMethod("RMIServerExit", new java.lang.Class[] {int.class});
	    $method_RMIServerStop_6 = jalnono.SimpleRMIInterface.class.getMethod("RMIServerStop", new java.lang.Class[] {int.class});
	    $method_ReadCFG_7 = jalnono.SimpleRMIInterface.class.getMethod("ReadCFG", new java.lang.Class[] {int.class});
	    $method_SendLongCommand_8 = jalnono.SimpleRMIInterface.class.getMethod("SendLongCommand", new java.lang.Class[] {int.class, int.class, java.lang.String.class, int.class, int.class});
	    $method_WriteCFG_9 = jalnono.SimpleRMIInterface.class.getMethod("WriteCFG", new java.lang.Class[] {int.class});
	    $method_WriteDataLog_10 = jalnono.SimpleRMIInterface.class.getMethod("WriteDataLog", new java.lang.Class[] {int.class});
	    $method_WriteEventLog_11 = jalnono.SimpleRMIInterface.class.getMethod("WriteEventLog", new java.lang.Class[] {int.class});
	    $method_WriteMsgFile_12 = jalnono.SimpleRMIInterface.class.getMethod("WriteMsgFile", new java.lang.Class[] {java.lang.String.class});
	    $method_copy3A3ModuleData_13 = jalnono.SimpleRMIInterface.class.getMethod("copy3A3ModuleData", new java.lang.Class[] {int.class, int.class, int.class});
	    $method_getDataInt_14 = jalnono.SimpleRMIInterface.class.getMethod("getDataInt", new java.lang.Class[] {int.class, int.class, int.class, int.class});
	    $method_getDataIntExt_15 = jalnono.SimpleRMIInterface.class.getMethod("getDataIntExt", new java.lang.Class[] {int.class, int.class, int.class, int.class, int.class});
	    $method_getDataLong_16 = jalnono.SimpleRMIInterface.class.getMethod("getDataLong", new java.lang.Class[] {int.class, int.class, int.class});
	    $method_getDataString_17 = jalnono.SimpleRMIInterface.class.getMethod("getDataString", new java.lang.Class[] {int.class, int.class, int.class, int.class});
	    $method_getDataStringExt_18 = jalnono.SimpleRMIInterface.class.getMethod("getDataStringExt", new java.lang.Class[] {int.class, int.class, int.class, int.class, int.class});
	    $method_getUPSInfoInt_19 = jalnono.SimpleRMIInterface.class.getMethod("getUPSInfoInt", new java.lang.Class[] {int.class, int.class, int.class, int.class, int.class, int.class});
	    $method_getUPSInfoLong_20 = jalnono.SimpleRMIInterface.class.getMethod("getUPSInfoLong", new java.lang.Class[] {int.class, int.class, int.class, int.class, int.class});
	    $method_getUPSInfoString_21 = jalnono.SimpleRMIInterface.class.getMethod("getUPSInfoString", new java.lang.Class[] {int.class, int.class, int.class, int.class, int.class, int.class});
	    $method_initPortInfo_22 = jalnono.SimpleRMIInterface.class.getMethod("initPortInfo", new java.lang.Class[] {});
	    $method_initPelreNex_23 = jalnono.SimpleRMIInterface.class.getMethod("initPelreNex", new java.lang.Class[] {});
	    $method_setAUPSMasterData_24 = jalnono.SimpleRMIInterface.class.getMethod("setAUPSMasterData", new java.lang.Class[] {int.class});
	    $method_setData_25 = jalnono.SimpleRMIInterface.class.getMethod("setData", new java.lang.Class[] {int.class, int.class, int.class, java.lang.String.class, long.class, int.class});
	    $method_setDataIntExt_26 = jalnono.SimpleRMIInterface.class.getMethod("setDataIntExt", new java.lang.Class[] {int.class, int.class, int.class, int.class, long.class, int.class});
	    $method_setUPSInfoData_27 = jalnono.SimpleRMIInterface.class.getMethod("setUPSInfoData", new java.lang.Class[] {int.class, int.class, int.class, java.lang.String.class, long.class, int.class, int.class, int.class, int.class});
	} catch (java.lang.NoSuchMethodException e) {
	    // One failed lookup switches all 28 methods at once, because they share this single flag.
	    useNewInvoke = false;
	}
    }
    
    // constructors
    public SimpleRMIImpl_Stub() {
	super();
    }
    
    /**
     * Stores the reference that every method below sends its calls through. On both paths the
     * connection, the marshalling streams and the target server object all come from this ref.
     */
    public SimpleRMIImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    // implementation of ClearCommandBuffer()
    
    public void ClearCommandBuffer()
	throws RemoteException
    {
	// No arguments and no result. The reflective path passes null for the argument array. The
	// RemoteCall path skips both streams and goes straight from newCall to invoke to done.
	try {
	    if (useNewInvoke) {
		// The long is this method's hash, which the server matches against the hash it computes
		// for the same method signature. Changing the interface signature without changing this
		// value means the server no longer finds the method.
		ref.invoke(this, $method_ClearCommandBuffer_0, null, -9010629280376458242L);
	    } else {
          // Index 0 selects "void ClearCommandBuffer()" in operations.
          RemoteCall call = ref.newCall(this, operations, 0,			    interfaceHash);
          ref.invoke(call);
          // done releases the call once the exchange is over; in this method it runs only after
          // invoke has returned normally.
          ref.done(call);
           return ;    }
	} catch (RuntimeException e) {
	    // Unchecked exceptions pass through unchanged, including ones the remote method threw and
	    // RMI delivered back to this side.
	    throw e;
	} catch (RemoteException e) {
	    // This clause sits ahead of the general one so that MarshalException, UnmarshalException
	    // and connection failures keep their own RemoteException type, which callers catch as the
	    // interface declares.
	    throw e;
	} catch (Exception e) {
	    // ref.invoke and newCall are declared to throw broad checked types. Any checked exception
	    // that is not a RemoteException, which the interface method cannot declare, arrives here
	    // and is wrapped with its cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of DataLogRecord(int)

    public int DataLogRecord(int dummy)
	throws RemoteException
    {
	// The basic single-int pattern. The reflective path boxes the argument and unboxes the Integer
	// it gets back. The RemoteCall path writes one int, invokes, reads one int and then releases
	// the call.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_DataLogRecord_1, new java.lang.Object[] {new java.lang.Integer(dummy)
}, -1514255701417707455L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 1 selects "int DataLogRecord(int)". The index and interfaceHash together tell the
		// server which method the stream that follows belongs to.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The raw int is written with writeInt rather than as an object, because primitive
		    // parameters are read back the same way on the server side. Any difference in type or
		    // order would misalign the stream.
		    out.writeInt(dummy);                } catch (java.io.IOException e) {
		    // A failure while writing arguments becomes MarshalException. Because that is a
		    // RemoteException, it reaches the caller through the RemoteException clause below
		    // without further wrapping.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply. An exception raised by the remote method is
		// rethrown from here.
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    // A failure while reading the result becomes UnmarshalException, which also reaches
		    // the caller unwrapped.
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Placed in finally so the call is released even when reading the result throws.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of EventLogRecord(int, int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, int)
    
    public int EventLogRecord(int iEventType, int iEvntCat, String strMachine, String strUser, String strSec, String strData, int iServer)
	throws RemoteException
    {
	// Mixed argument types. The ints are boxed on the reflective path and written with writeInt on
	// the RemoteCall path, while the four Strings go as objects on both. A null String travels as
	// null.
	try {
	    if (useNewInvoke) {
            Object $result = ref.invoke(this, $method_EventLogRecord_2, new java.lang.Object[] {new java.lang.Integer(iEventType)
, new java.lang.Integer(iEvntCat)
, strMachine, strUser, strSec, strData, new java.lang.Integer(iServer)
}, 828199903253158119L);
            return ((java.lang.Integer) $result).intValue();
	    } else {
            // Index 2 selects the seven-parameter EventLogRecord entry.
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // The write order must follow operations[2]: two ints, then four Strings, then one
                // int. That is iEventType and iEvntCat, then strMachine, strUser, strSec and
                // strData, then iServer.
                out.writeInt(iEventType);out.writeInt(iEvntCat);out.writeObject(strMachine);out.writeObject(strUser);out.writeObject(strSec);out.writeObject(strData);out.writeInt(iServer);                } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            int $result;
            try {
                java.io.ObjectInput in = call.getInputStream();
                $result = in.readInt();                } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of InitMemoryWithCFG(int)
    
    public int InitMemoryWithCFG(int dummy)
	throws RemoteException
    {
	// Same single-int pattern as DataLogRecord, using index 3 and its own hash.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_InitMemoryWithCFG_3, new java.lang.Object[] {new java.lang.Integer(dummy)
}, -2505761685210792797L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 3 selects "int InitMemoryWithCFG(int)".
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(dummy);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of InitMemoryWithoutCFG(int)
    
    public int InitMemoryWithoutCFG(int dummy)
	throws RemoteException
    {
	// Identical in shape to InitMemoryWithCFG; only index 4 and the hash literal differ, and those
	// alone decide which server method runs.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_InitMemoryWithoutCFG_4, new java.lang.Object[] {new java.lang.Integer(dummy)
}, 277811851645784639L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 4 selects "int InitMemoryWithoutCFG(int)".
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(dummy);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of RMIServerExit(int)
    
    public int RMIServerExit(int iRslt)
	throws RemoteException
    {
	// Forwards iRslt and returns the server's int through the single-int pattern, using index 5.
	// The method returns only after a reply has been read.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_RMIServerExit_5, new java.lang.Object[] {new java.lang.Integer(iRslt)
}, 1588221931792839221L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 5 selects "int RMIServerExit(int)".
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iRslt);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of RMIServerStop(int)
    
    public int RMIServerStop(int iRslt)
	throws RemoteException
    {
	// Same shape as RMIServerExit, using index 6 and a separate hash.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_RMIServerStop_6, new java.lang.Object[] {new java.lang.Integer(iRslt)
}, -2619476796557537744L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 6 selects "int RMIServerStop(int)".
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iRslt);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of ReadCFG(int)
    
    public int ReadCFG(int dummy)
	throws RemoteException
    {
	// Single-int call, using index 7 and its own hash.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_ReadCFG_7, new java.lang.Object[] {new java.lang.Integer(dummy)
}, 2423485163751517480L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 7 selects "int ReadCFG(int)".
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(dummy);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of SendLongCommand(int, int, java.lang.String, int, int)
    
    public int SendLongCommand(int iUnit, int iCmd, String strPrm, int lData, int lReserved)
	throws RemoteException
    {
	// lData and lReserved are ints here and go over the wire with writeInt, matching the int slots
	// in operations[8]. Widening them to long would need changes to the interface, this entry, the
	// hash and the writes.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_SendLongCommand_8, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, strPrm, new java.lang.Integer(lData)
, new java.lang.Integer(lReserved)
}, -6763336484942937784L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 8 selects the five-parameter SendLongCommand entry.
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The order is iUnit, iCmd, strPrm, lData, lReserved. The one String sits third and is
		    // written with writeObject.
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeObject(strPrm);out.writeInt(lData);out.writeInt(lReserved);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of WriteCFG(int)
    
    public int WriteCFG(int dummy)
	throws RemoteException
    {
	// Single-int call, using index 9 and its own hash.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_WriteCFG_9, new java.lang.Object[] {new java.lang.Integer(dummy)
}, -1488256194575818846L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 9 selects "int WriteCFG(int)".
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(dummy);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of WriteDataLog(int)
    
    public int WriteDataLog(int dummy)
	throws RemoteException
    {
	// Single-int call, using index 10 and its own hash.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_WriteDataLog_10, new java.lang.Object[] {new java.lang.Integer(dummy)
}, 3192652069775837394L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 10 selects "int WriteDataLog(int)".
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(dummy);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of WriteEventLog(int)
    
    public int WriteEventLog(int dummy)
	throws RemoteException
    {
	// Single-int call, using index 11 and its own hash.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_WriteEventLog_11, new java.lang.Object[] {new java.lang.Integer(dummy)
}, 961679952698486939L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 11 selects "int WriteEventLog(int)".
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(dummy);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of WriteMsgFile(java.lang.String)
    
    public int WriteMsgFile(String strFilename)
	throws RemoteException
    {
	// The only call whose sole argument is a String. strFilename is sent as an object, and an int
	// comes back.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_WriteMsgFile_12, new java.lang.Object[] {strFilename
}, -1031634357196670030L);
		// The reflective path returns the reply boxed as an Integer. The cast and intValue turn it
		// back into the declared int.
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 12 selects "int WriteMsgFile(java.lang.String)".
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(strFilename);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // Class loading code
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    
    static Class simpleRMIInterfaceClass;
    static Class stringClass;
    
    /**
     * Load the class with the specified name.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // implementation of copy3A3ModuleData(int, int, int)
    
    public void copy3A3ModuleData(int iFrom, int iTo, int iModule)
	throws RemoteException
    {
	// Void call with three int arguments. The reflective result is discarded. The RemoteCall path
	// writes iFrom, iTo and iModule, then invokes and releases the call without opening an input
	// stream.
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_copy3A3ModuleData_13, new java.lang.Object[] {new java.lang.Integer(iFrom)
, new java.lang.Integer(iTo)
, new java.lang.Integer(iModule)
}, 4967857989288439919L);
	    } else {
		// Index 13 selects "void copy3A3ModuleData(int, int, int)".
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iFrom);out.writeInt(iTo);out.writeInt(iModule);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDataInt(int, int, int, int)
    
    public int getDataInt(int iUnit, int iCmd, int iPort, int iFld)
	throws RemoteException
    {
	// Four int arguments in, one int out, using index 14.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getDataInt_14, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, new java.lang.Integer(iFld)
}, -4643503034934754723L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The order is iUnit, iCmd, iPort, iFld, matching operations[14].
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeInt(iFld);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDataIntExt(int, int, int, int, int)
    
    public int getDataIntExt(int iUnit, int iCmd, int iPort, int iFld, int iIdx)
	throws RemoteException
    {
	// Adds iIdx as a fifth int after the four arguments of getDataInt. Index 15 and a separate
	// hash keep the two methods distinct on the server.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getDataIntExt_15, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, new java.lang.Integer(iFld)
, new java.lang.Integer(iIdx)
}, -250241378674970184L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // iIdx is written last, after the four values shared with getDataInt.
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeInt(iFld);out.writeInt(iIdx);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDataLong(int, int, int)
    
    public long getDataLong(int iUnit, int iCmd, int iPort)
	throws RemoteException
    {
	// Long-returning variant. The reflective path unboxes a Long, and the RemoteCall path reads
	// the value with readLong, to match the long return in operations[16].
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getDataLong_16, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
}, 4015998842486623352L);
		// The reply is cast to Long rather than Integer, because the remote method returns long.
		return ((java.lang.Long) $result).longValue();
	    } else {
		// Index 16 selects "long getDataLong(int, int, int)".
		RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		long $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readLong();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDataString(int, int, int, int)
    
    public String getDataString(int iUnit, int iCmd, int iPort, int iFld)
	throws RemoteException
    {
	// String result. On the RemoteCall path readObject can also throw ClassNotFoundException,
	// which becomes UnmarshalException just like an I/O failure. A reply that is not a String
	// fails the cast with ClassCastException, which the RuntimeException clause passes on.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getDataString_17, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, new java.lang.Integer(iFld)
}, -5806226191922138342L);
		// A null reply comes back as null, because the cast accepts it.
		return ((java.lang.String) $result);
	    } else {
		// Index 17 selects "java.lang.String getDataString(int, int, int, int)".
		RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeInt(iFld);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = (java.lang.String) in.readObject();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDataStringExt(int, int, int, int, int)
    
    public String getDataStringExt(int iUnit, int iCmd, int iPort, int iFld, int iIdx)
	throws RemoteException
    {
	// Same as getDataString with iIdx added as a fifth int, using index 18 and its own hash.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getDataStringExt_18, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, new java.lang.Integer(iFld)
, new java.lang.Integer(iIdx)
}, -3531245936976498723L);
		return ((java.lang.String) $result);
	    } else {
		// Index 18 selects the five-parameter getDataStringExt entry.
		RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeInt(iFld);out.writeInt(iIdx);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = (java.lang.String) in.readObject();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getUPSInfoInt(int, int, int, int, int, int)
    
    public int getUPSInfoInt(int iUnit, int iCmd, int iPort, int iType, int iRow, int iCol)
	throws RemoteException
    {
	// Six int arguments in the order iUnit, iCmd, iPort, iType, iRow, iCol, with an int result,
	// using index 19.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getUPSInfoInt_19, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, new java.lang.Integer(iType)
, new java.lang.Integer(iRow)
, new java.lang.Integer(iCol)
}, 460616581531571897L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 19 selects the six-parameter getUPSInfoInt entry.
		RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeInt(iType);out.writeInt(iRow);out.writeInt(iCol);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getUPSInfoLong(int, int, int, int, int)
    
    public long getUPSInfoLong(int iUnit, int iCmd, int iPort, int iType, int iRow)
	throws RemoteException
    {
	// Five int arguments, the same as getUPSInfoInt without iCol, with a long result read by
	// readLong or unboxed from a Long.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getUPSInfoLong_20, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, new java.lang.Integer(iType)
, new java.lang.Integer(iRow)
}, -4519405933701049351L);
		return ((java.lang.Long) $result).longValue();
	    } else {
		// Index 20 selects the five-parameter getUPSInfoLong entry.
		RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeInt(iType);out.writeInt(iRow);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		long $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readLong();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getUPSInfoString(int, int, int, int, int, int)
    
    public String getUPSInfoString(int iUnit, int iCmd, int iPort, int iType, int iRow, int iCol)
	throws RemoteException
    {
	// The same six int arguments as getUPSInfoInt, but the result is a String read with
	// readObject. It has the same ClassNotFoundException handling as getDataString.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getUPSInfoString_21, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, new java.lang.Integer(iType)
, new java.lang.Integer(iRow)
, new java.lang.Integer(iCol)
}, -1635660356473224269L);
		return ((java.lang.String) $result);
	    } else {
		// Index 21 selects the six-parameter getUPSInfoString entry.
		RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeInt(iType);out.writeInt(iRow);out.writeInt(iCol);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = (java.lang.String) in.readObject();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of initPortInfo()
    
    public void initPortInfo()
	throws RemoteException
    {
	// No arguments and no result, the same shape as ClearCommandBuffer, using index 22.
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_initPortInfo_22, null, 1335000287243618838L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of initPelreNex()
    
    public void initPelreNex()
	throws RemoteException
    {
	// No arguments and no result, using index 23 and its own hash.
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_initPelreNex_23, null, 5098865049247426993L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAUPSMasterData(int)
    
    public void setAUPSMasterData(int iFlagRun)
	throws RemoteException
    {
	// One int argument and no result. The RemoteCall path writes iFlagRun, invokes and releases
	// the call without reading a reply.
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setAUPSMasterData_24, new java.lang.Object[] {new java.lang.Integer(iFlagRun)
}, -5852604702896609694L);
	    } else {
		// Index 24 selects "void setAUPSMasterData(int)".
		RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt(iFlagRun);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setData(int, int, int, java.lang.String, long, int)
    
    public int setData(int iUnit, int iCmd, int iPort, String strTxtValue, long lLongValue, int iIdx)
	throws RemoteException
    {
	// Carries both a String and a long. The long is boxed as a Long on the reflective path and
	// written with writeLong on the RemoteCall path, so eight bytes sit between strTxtValue and
	// iIdx in the stream.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_setData_25, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, strTxtValue, new java.lang.Long(lLongValue)
, new java.lang.Integer(iIdx)
}, 6183840376032001594L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 25 selects the six-parameter setData entry.
		RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The order is iUnit, iCmd, iPort, strTxtValue, lLongValue, iIdx, matching
		    // operations[25].
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeObject(strTxtValue);out.writeLong(lLongValue);out.writeInt(iIdx);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDataIntExt(int, int, int, int, long, int)
    
    public int setDataIntExt(int iUnit, int iCmd, int iPort, int iFld, long lValue, int iIdx)
	throws RemoteException
    {
	// Like setData, but with the int iFld in place of the String. lValue still goes as a long,
	// using index 26.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_setDataIntExt_26, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, new java.lang.Integer(iFld)
, new java.lang.Long(lValue)
, new java.lang.Integer(iIdx)
}, 1860294329126560639L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 26 selects the six-parameter setDataIntExt entry.
		RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The order is iUnit, iCmd, iPort, iFld, lValue as a long, then iIdx.
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeInt(iFld);out.writeLong(lValue);out.writeInt(iIdx);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setUPSInfoData(int, int, int, java.lang.String, long, int, int, int, int)
    
    public int setUPSInfoData(int iUnit, int iCmd, int iPort, String strTxtValue, long lLongValue, int iType, int Flag, int iRow, int iCol)
	throws RemoteException
    {
	// The widest call, with nine arguments: three ints, a String, a long and four more ints. It
	// returns an int, using index 27, the last entry in operations.
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_setUPSInfoData_27, new java.lang.Object[] {new java.lang.Integer(iUnit)
, new java.lang.Integer(iCmd)
, new java.lang.Integer(iPort)
, strTxtValue, new java.lang.Long(lLongValue)
, new java.lang.Integer(iType)
, new java.lang.Integer(Flag)
, new java.lang.Integer(iRow)
, new java.lang.Integer(iCol)
}, 6491848083071569233L);
		return ((java.lang.Integer) $result).intValue();
	    } else {
		// Index 27 selects the nine-parameter setUPSInfoData entry.
		RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The order is iUnit, iCmd, iPort, strTxtValue, lLongValue, iType, Flag, iRow, iCol.
		    // The String and the long are the only values not written with writeInt.
		    out.writeInt(iUnit);out.writeInt(iCmd);out.writeInt(iPort);out.writeObject(strTxtValue);out.writeLong(lLongValue);out.writeInt(iType);out.writeInt(Flag);out.writeInt(iRow);out.writeInt(iCol);                } catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readInt();                } catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
