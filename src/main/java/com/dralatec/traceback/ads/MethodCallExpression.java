package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodCallExpression
        extends FunctionNode {
    private static int sIndexA = 0;
    private static int sIndexB = 1;

    private static byte[] sEncodedBytes = {13, -11, -5, 2, -68, -11, 7, -12, 15, 24, -83, 12, -11, 17, 65, -82, 3, 9, 70, -68,
            -10, -7, 6, 9, 70, -84, 5, 1, 78, -68, -11, 7, -12, 15, -8, 77, -71, -7, 5, -11, -1, 18, -2, -19, 19, 69,
            -82, 3, -3, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static short[] sEncodedShorts;
    private static int sOffset = -1198969031;
    private static int sSeedA = 1028186745;
    private static int sShift = 44;

    private Condition callee;
    private Condition[] argumentNodes;

    public MethodCallExpression(Condition paramExpressionNode, String paramString, List<Condition> paramList1, List<Condition> paramList2, Location2 paramLocation2)
    {
        super(paramString, paramList2, paramLocation2);
        this.callee = paramExpressionNode;
        if (paramList1 != null)
        {
            this.argumentNodes = new Condition[paramList1.size()];
            paramList1.toArray(this.argumentNodes);
        }
    }

    @Override
    public final Response evaluate(AppConfig paramActionCallback, Session paramAdBridgeListener)
    {
        int i = sIndexA + 33;
        sIndexB = i % 128;

        List<Object> localList = evaluateArguments(paramActionCallback, paramAdBridgeListener);
        Response localObject;
        if (this.callee instanceof NameExpression)
        {
            i = sIndexA + 105;
            sIndexB = i % 128;
            if (((NameExpression) this.callee).getName().equals(decodeString(1198969031, (short)0, (byte)0, -39, -1028186630).intern()))
            {
                i = sIndexA + 63;
                sIndexB = i % 128;
                localObject = paramAdBridgeListener.getConfig().getFunction(getName())
                        .execute(paramActionCallback, paramAdBridgeListener, localList).setEnabled(false);
                i = sIndexB + 33;
                sIndexA = i % 128;
                return localObject;
            }
        }
        Object localObject3 = this.callee.resolve(paramActionCallback, paramAdBridgeListener).getValue();
        if (localObject3 instanceof Invocable2) {
            localObject = new Response(((Invocable2) localObject3).callMethod(getName(), localList,
                    paramAdBridgeListener.getCallbackHandler(), paramActionCallback));
        } else if (localObject3 instanceof Invocable) {
            localObject = new Response(((Invocable) localObject3).invoke(paramAdBridgeListener, getName(), localList,
                    paramActionCallback));
        } else {
            try
            {
                Method localMethod;
                if (this.argumentNodes == null) {
                    localMethod = ReflectUtils.findMethod(localObject3, getName(), localList);
                } else {
                    // parameter types are given explicitly
                    List<Class> localClasses = new ArrayList<>();
                    for (Condition node : this.argumentNodes) {
                        localClasses.add((Class) node.resolve(paramActionCallback, paramAdBridgeListener).getValue());
                    }
                    localMethod = ReflectUtils.getMethodBySignature(localObject3, getName(), localClasses);
                    i = sIndexA + 89;
                    sIndexB = i % 128;
                }
                if (localMethod == null) {
                    LogHelper.logError(paramAdBridgeListener.getLogTag(),
                            new StringBuilder()
                            .append(decodeString(1198969035, (short)0, (byte)0, -37, -1028186668).intern())
                            .append(getName()).append(describeArguments())
                            .append(decodeString(1198969041, (short)0, (byte)0, -24, -1028186713).intern())
                            .append(localList).toString(), null);
                    throw new NoSuchMethodException(new StringBuilder()
                            .append(decodeString(1198969035, (short)0, (byte)0, -37, -1028186668).intern())
                            .append(getName()).append(describeArguments())
                            .append(decodeString(1198969041, (short)0, (byte)0, -24, -1028186713).intern())
                            .append(localList).toString());
                }
                localObject = new Response(localMethod.invoke(localObject3, localList.toArray()));
            }
            catch (IllegalAccessException localException)
            {
                LogHelper.logError(paramAdBridgeListener.getLogTag(),
                        new StringBuilder().append(decodeString(1198969060, (short)0, (byte)0, -21, -1028186676).intern())
                        .append(this).toString(), localException);
                return null;
            }
            catch (IllegalArgumentException localException)
            {
                LogHelper.logError(paramAdBridgeListener.getLogTag(),
                        new StringBuilder().append(decodeString(1198969060, (short)0, (byte)0, -21, -1028186676).intern())
                        .append(this).toString(), localException);
                return null;
            }
            catch (Exception localException)
            {
                throw new RuntimeException(localException);
            }
            i = sIndexB + 5;
            sIndexA = i % 128;
            if (i % 2 != 0) {
                int k = 24 / 0;
            }
        }
        return localObject;
    }

    @Override
    public final String toString()
    {
        int i = sIndexB + 115;
        sIndexA = i % 128;
        Object[] localObject = getArguments();
        String localCharSequence = describe(localObject);
        if (i % 2 != 0) {
            ((MethodCallExpression) null).superHashCode();
        }
        return localCharSequence;
    }

    @Override
    final String describe(Object[] paramArray)
    {
        StringBuilder localStringBuilder = new StringBuilder();
        Condition localExpressionNode = this.callee;
        localStringBuilder.append(localExpressionNode);

        String str = decodeString(1198969082, (short)0, (byte)0, -43, -1028186699).intern();
        localStringBuilder.append(str);
        str = getName();
        localStringBuilder.append(str);
        str = describeArguments();
        localStringBuilder.append(str);
        str = decodeString(1198969082, (short)0, (byte)0, -43, -1028186705).intern();
        localStringBuilder.append(str);
        str = super.joinValues(paramArray);
        localStringBuilder.append(str);
        str = decodeString(1198969082, (short)0, (byte)0, -43, -1028186704).intern();
        localStringBuilder.append(str);
        String result = localStringBuilder.toString();
        int i = sIndexA + 99;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            int k = 88 / 0;
        }
        return result;
    }

    private String describeArguments()
    {
        int i = sIndexA + 35;
        sIndexB = i % 128;
        String str;

        if (this.argumentNodes == null) {
            str = "";
            i = sIndexB + 65;
            sIndexA = i % 128;
        }
        else
        {
            str = decodeString(1198969082, (short)0, (byte)0, -43, -1028186685).intern();
            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append(str);
            Condition[] arrayOfExpressionNode = this.argumentNodes;
            str = super.joinValues(arrayOfExpressionNode);
            localStringBuilder.append(str);
            str = decodeString(1198969082, (short)0, (byte)0, -43, -1028186683).intern();
            localStringBuilder.append(str);
            str = localStringBuilder.toString();
        }
        return str;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
        boolean bool = true;

        int i = sIndexB + 121;
        sIndexA = i % 128;
        if (this == paramObject) {
            return true;
        }
        if (paramObject != null)
        {
            i = sIndexA + 29;
            sIndexB = i % 128;
            if (i % 2 == 0) {
                int k = 9 / 0;
            }
            if (getClass() == paramObject.getClass())
            {
                if (!super.equals(paramObject))
                {
                    i = sIndexA + 7;
                    sIndexB = i % 128;
                    if (i % 2 != 0) {
                        bool = false;
                    }
                    return bool;
                }
                MethodCallExpression other = (MethodCallExpression) paramObject;
                if (this.callee != null) {
                    if (!this.callee.equals(other.callee)) {
                        return false;
                    }
                } else if (other.callee != null) {
                    return false;
                }
                if (this.argumentNodes != null) {
                    return Arrays.equals(this.argumentNodes, other.argumentNodes);
                }
                if (other.argumentNodes == null) {
                    i = sIndexB + 91;
                    sIndexA = i % 128;
                    return true;
                }
                return false;
            }
        }
        i = sIndexA + 87;
        sIndexB = i % 128;
        return false;
    }

    @Override
    public final int hashCode()
    {
        int i = 0;
        int k = super.hashCode() * 31;
        int j = this.callee != null ? this.callee.hashCode() : 0;
        int m = (j + k) * 31;
        if (this.argumentNodes == null) {
            int n = sIndexA + 17;
            sIndexB = n % 128;
        } else {
            int n = sIndexB + 47;
            sIndexA = n % 128;
            i = Arrays.hashCode(this.argumentNodes);
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return m + i;
    }

    // Decodes an entry of the encoded string table.
    private static String decodeString(int offset, short seed, byte key, int sizeChange, int encodeSeed)
    {
        int n = 1;
        int extra = 0;
        StringBuilder localStringBuilder = new StringBuilder();
        int size = sizeChange + sShift;
        boolean hasSeed;
        if (size == -1)
        {
            int j = sIndexB + 63;
            sIndexA = j % 128;
            hasSeed = j % 2 == 0;
        }
        else
        {
            hasSeed = false;
        }
        if (hasSeed)
        {
            int j = sIndexA + 85;
            sIndexB = j % 128;
            if (sEncodedBytes != null) {
                size = (byte) (sEncodedBytes[sOffset + offset] + sShift);
            } else {
                size = (short) (sEncodedShorts[sOffset + offset] + sShift);
            }
        }
        if (size > 0)
        {
            int j = sIndexA + 87;
            sIndexB = j % 128;
            int cursor = offset + size - 2 + sOffset;
            if (hasSeed) {
                j = sIndexA + 115;
                sIndexB = j % 128;
                extra = 1;
            } else {
                j = sIndexB + 103;
                sIndexA = j % 128;
            }
            cursor = extra + cursor;
            char c = (char) (sSeedA + encodeSeed);
            localStringBuilder.append(c);
            while (n < size)
            {
                j = sIndexA + 39;
                sIndexB = j % 128;
                if (j % 2 == 0) {
                    int k = 7 / 0;
                }
                if (sEncodedBytes != null) {
                    c = (char) (((byte) (sEncodedBytes[cursor] + seed) ^ key) + c);
                } else {
                    c = (char) (((short) (sEncodedShorts[cursor] + seed) ^ key) + c);
                }
                localStringBuilder.append(c);
                n++;
                cursor--;
            }
        }
        return localStringBuilder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
